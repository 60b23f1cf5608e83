/*
 * Checks conditional write access on a Jetty ContextHandler's servlet context, with the init
 * parameter set directly and no server started.
 */
package tortevik.webapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.eclipse.jetty.server.handler.ContextHandler;
import org.junit.Test;

/** The rule of conditional write access: the query functions listed, or all functions of a query schema listed. */
public class ServerConfigurationTest
{
	@Test
	public void conditionalWriteAccessIsForTheListedFunctionsAndQuerySchemas() throws Exception
	{
		ContextHandler handler = new ContextHandler();
		// The space after the comma checks that entries are trimmed.
		handler.setInitParameter("conditional.write.access", "BridgeQueries.getSpan, RoadQueries");
		ServerConfiguration configuration = new ServerConfiguration(handler.getServletContext());
		assertTrue(configuration.conditionalWriteAccess);
		assertTrue(configuration.conditionalWriteAccessFor("BridgeQueries", "getSpan"));
		assertFalse(configuration.conditionalWriteAccessFor("BridgeQueries", "listBridges"));
		assertTrue(configuration.conditionalWriteAccessFor("RoadQueries", "anyFunction"));
		// A fresh context without the parameter must leave the flag false.
		assertFalse(new ServerConfiguration(new ContextHandler().getServletContext()).conditionalWriteAccess);
	}
}
