package se.l4.crayon.services;

/**
 * Status on service.
 */
public enum ServiceStatus
{
	/**
	 * The state is unknown as the service has just been added to the manager.
	 */
	UNKNOWN,

	/**
	 * The service is stopping.
	 */
	STOPPING,

	/**
	 * The service has stopped.
	 */
	STOPPED,

	/**
	 * The service is starting.
	 */
	STARTING,

	/**
	 * The service has started and is running.
	 */
	RUNNING,

	/**
	 * The service has encountered an error.
	 */
	FAILED;
}
