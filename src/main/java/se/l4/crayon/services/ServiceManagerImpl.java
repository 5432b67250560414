/*
 * Registers services, keeps a status record for each in insertion order, and starts or stops them
 * singly or together. Each record forwards its changes to the manager's listeners, which thus hear
 * every service.
 */
package se.l4.crayon.services;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceManagerImpl
	implements ServiceManager
{
	private static final Logger logger = LoggerFactory.getLogger(ServiceManagerImpl.class);

	private final Map<ManagedService, ServiceInfoImpl> services = new LinkedHashMap<>();
	private final List<ServiceListener> listeners = new ArrayList<>();

	public void addService(ManagedService service)
	{
		var info = new ServiceInfoImpl(service);
		info.addListener(changed -> listeners.forEach(listener -> listener.serviceStatusChanged(changed)));
		services.put(service, info);
	}

	public ManagedService addService(Class<? extends ManagedService> service)
	{
		try
		{
			// Needs a no-argument constructor; a reflective failure, such as a missing constructor
			// or one that throws, becomes an IllegalArgumentException.
			var instance = service.getDeclaredConstructor().newInstance();
			addService(instance);
			return instance;
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalArgumentException(e);
		}
	}

	public void startService(ManagedService service)
		throws Exception
	{
		// An unregistered service has no record, so this throws NullPointerException.
		services.get(service).change(true);
	}

	public void stopService(ManagedService service)
		throws Exception
	{
		services.get(service).change(false);
	}

	public void startAll()
	{
		changeAll(true);
	}

	public void stopAll()
	{
		changeAll(false);
	}

	private void changeAll(boolean start)
	{
		for(var info : services.values())
		{
			// Skips a service already in the target sense: starting skips only RUNNING ones, so a
			// FAILED one is retried, while stopping touches only RUNNING ones, leaving FAILED or
			// UNKNOWN alone.
			if((info.getStatus() == ServiceStatus.RUNNING) != start)
			{
				try
				{
					info.change(start);
				}
				catch(Exception e)
				{
					// Logs and continues, so one failure doesn't stop the rest.
					logger.error("{} failed", info.getService(), e);
				}
			}
		}
	}

	public void reportFailure(ManagedService service)
	{
		reportFailure(service, null);
	}

	public void reportFailure(ManagedService service, Exception cause)
	{
		services.get(service).setStatus(ServiceStatus.FAILED, cause);
	}

	public ServiceInfo getInfo(ManagedService service)
	{
		return services.get(service);
	}

	public Collection<ServiceInfo> getInfo()
	{
		return new ArrayList<>(services.values());
	}

	public void addListener(ServiceListener listener)
	{
		listeners.add(listener);
	}

	public void removeListener(ServiceListener listener)
	{
		listeners.remove(listener);
	}
}
