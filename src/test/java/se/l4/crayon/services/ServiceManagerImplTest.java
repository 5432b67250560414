/*
 * Exercises the manager with one service whose start throws and one that succeeds, checking the
 * order of status notifications and that a retried start rethrows the recorded failure.
 */
package se.l4.crayon.services;

import static org.junit.Assert.*;

import org.junit.Test;

public class ServiceManagerImplTest
{
	static class TestService
		implements ManagedService
	{
		RuntimeException failure;

		public void start()
		{
			if(failure != null)
			{
				throw failure;
			}
		}

		public void stop()
		{
		}
	}

	@Test
	public void managesServices()
	{
		var manager = new ServiceManagerImpl();
		var heard = new StringBuilder();
		ServiceListener listener = info -> heard.append(info.getStatus()).append(' ');
		var failing = new TestService();
		failing.failure = new RuntimeException();
		manager.addService(failing);
		var info = manager.getInfo(manager.addService(TestService.class));
		manager.getInfo().forEach(listener::serviceStatusChanged);
		manager.addListener(listener);
		// The listener is on both the manager and this record, so while both hold it each change
		// of this service is heard twice.
		info.addListener(listener);
		manager.startAll();
		manager.removeListener(listener);
		manager.startAll();
		// Only the RUNNING service is stopped; the FAILED one is skipped.
		manager.stopAll();
		manager.reportFailure(info.getService());
		info.removeListener(listener);
		manager.startAll();
		assertEquals("UNKNOWN UNKNOWN STARTING FAILED STARTING STARTING RUNNING RUNNING STOPPING STOPPED FAILED ",
			heard.toString());
		assertSame(manager.getInfo(failing).getFailedWith(), assertThrows(RuntimeException.class,
			() -> manager.startService(failing)));
	}
}
