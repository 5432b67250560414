package se.l4.crayon.services;

/**
 * Information about a {@link ManagedService}.
 */
public interface ServiceInfo
{
	/**
	 * Get the service.
	 */
	ManagedService getService();

	/**
	 * Get the current status of the service.
	 */
	ServiceStatus getStatus();

	/**
	 * Get the exception the service has failed with or {@code null} if
	 * it is not failed.
	 */
	Exception getFailedWith();

	/**
	 * Add a {@link ServiceListener} that is notified when the status of the
	 * service changes.
	 */
	void addListener(ServiceListener listener);

	/**
	 * Remove listener that was added.
	 */
	void removeListener(ServiceListener listener);
}
