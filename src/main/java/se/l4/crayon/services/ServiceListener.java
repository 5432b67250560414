package se.l4.crayon.services;

import java.util.EventListener;

/**
 * Listener that is notified of changes in a {@link ServiceInfo}.
 */
public interface ServiceListener
	extends EventListener
{
	/**
	 * The status of a service has changed.
	 */
	void serviceStatusChanged(ServiceInfo info);
}
