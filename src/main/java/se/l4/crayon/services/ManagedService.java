package se.l4.crayon.services;

/**
 * A service that can be managed by a {@link ServiceManager}.
 */
public interface ManagedService
{
	/**
	 * Start the service.
	 */
	void start()
		throws Exception;

	/**
	 * Stop the service.
	 */
	void stop()
		throws Exception;
}
