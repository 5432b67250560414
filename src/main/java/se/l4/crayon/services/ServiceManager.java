package se.l4.crayon.services;

import java.util.Collection;

/**
 * Manager of services. This is the central place where services are configured,
 * started and stopped.
 */
public interface ServiceManager
{
	/**
	 * Add the given service.
	 */
	void addService(ManagedService service);

	/**
	 * Add a service to the manager.
	 */
	ManagedService addService(Class<? extends ManagedService> service);

	/**
	 * Start the given service.
	 */
	void startService(ManagedService service)
		throws Exception;

	/**
	 * Stop the given service.
	 */
	void stopService(ManagedService service)
		throws Exception;

	/**
	 * Start all services.
	 */
	void startAll();

	/**
	 * Stop all services.
	 */
	void stopAll();

	/**
	 * Report failure for the given service.
	 */
	void reportFailure(ManagedService service);

	/**
	 * Report failure for the given service with the given Exception.
	 */
	void reportFailure(ManagedService service, Exception cause);

	/**
	 * Get the {@link ServiceInfo} object for the given service.
	 */
	ServiceInfo getInfo(ManagedService service);

	/**
	 * Get information about all services.
	 */
	Collection<ServiceInfo> getInfo();

	/**
	 * Add listener to be notified when the status of any service changes.
	 */
	void addListener(ServiceListener listener);

	/**
	 * Remove listener that has previously been added.
	 */
	void removeListener(ServiceListener listener);
}
