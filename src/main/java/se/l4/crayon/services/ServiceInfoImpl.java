/*
 * Holds one service's lifecycle status and last failure, and calls its listeners on each change.
 * change wraps the service's start or stop call in a transitional status, then a final one, or
 * FAILED with the exception, which it rethrows.
 */
package se.l4.crayon.services;

import static se.l4.crayon.services.ServiceStatus.*;

import java.util.ArrayList;
import java.util.List;

class ServiceInfoImpl
	implements ServiceInfo
{
	private final ManagedService service;
	private final List<ServiceListener> listeners = new ArrayList<>();
	private ServiceStatus status = UNKNOWN;
	private Exception failedWith;

	ServiceInfoImpl(ManagedService service)
	{
		this.service = service;
	}

	public ManagedService getService()
	{
		return service;
	}

	public ServiceStatus getStatus()
	{
		return status;
	}

	public Exception getFailedWith()
	{
		return failedWith;
	}

	public void addListener(ServiceListener listener)
	{
		listeners.add(listener);
	}

	public void removeListener(ServiceListener listener)
	{
		listeners.remove(listener);
	}

	void setStatus(ServiceStatus status, Exception failedWith)
	{
		// Both fields are set before listeners run, so each listener sees a matching status and
		// cause.
		this.status = status;
		this.failedWith = failedWith;
		listeners.forEach(listener -> listener.serviceStatusChanged(this));
	}

	void change(boolean start)
		throws Exception
	{
		setStatus(start ? STARTING : STOPPING, null);
		try
		{
			if(start)
			{
				service.start();
			}
			else
			{
				service.stop();
			}
		}
		catch(Exception e)
		{
			setStatus(FAILED, e);
			throw e;
		}
		// Reached only when start or stop returned normally.
		setStatus(start ? RUNNING : STOPPED, null);
	}
}
