/*
 * Creates worker objects bound to one remote context. Unlike the local factory, it has no
 * CEDMObject base and exposes the context through getContext. Each call builds a new worker. The
 * checkin, checkout, download, merger, query and web-service getters attach the source and target
 * only when they are non-null, while getSelectInstances and getUpload set both unconditionally.
 * Merger and query workers receive the stored remote context directly. The compiler getters differ
 * only in the EDMCompiler constant, and the longform generator uses the EXP constant.
 */
package edm.edom3.implementation;

import edm.edom3.EDMCheckin;
import edm.edom3.EDMCheckout;
import edm.edom3.EDMCompiler;
import edm.edom3.EDMContext;
import edm.edom3.EDMData;
import edm.edom3.EDMDownload;
import edm.edom3.EDMMerger;
import edm.edom3.EDMQuery;
import edm.edom3.EDMSelectInstances;
import edm.edom3.EDMUpload;
import edm.edom3.EDMValidator;
import edm.edom3.EDMWebService;
import edm.edom3.EDMWorkerFactory;
import edm.edom3.context.CEDMRemoteContext;
import edm.edom3.exception.EdmiException;

/**
 * <b>Title:</b>WRWorkerFactory<br>
 * <b>Description:</b>Implementation of <code>EDMWorkerFactory</code><br>
 * <br>
 * @see edm.edom3.EDMWorkerFactory
 */
public class WRWorkerFactory
		implements EDMWorkerFactory
{
	/**
	 * The only state this factory holds; every worker it returns is bound to this context.
	 */
	private CEDMRemoteContext context;

	/**
	 * @param context
	 * @param serverContextId
	 */
	public WRWorkerFactory(CEDMRemoteContext context, long serverContextId)
	{
		this.context = context;
	}

	/**
	 * Returns the stored remote context typed as EDMContext.
	 */
	public EDMContext getContext()
	{
		return context;
	}

	/**
	 * @see edm.edom3.EDMWorkerFactory#getCheckin(EDMData, EDMData)
	 */
	public EDMCheckin getCheckin(EDMData source, EDMData target)
	throws EdmiException
	{
		// A null source or target is skipped, leaving the worker's own initial value for that end.
		EDMCheckin w = new WCheckin(context);
		if (source != null)
		{
			w.setSource(source);
		}
		if (target != null)
		{
			w.setTarget(target);
		}
		return w;
	}

	/**
	 * @see edm.edom3.EDMWorkerFactory#getCheckout(EDMData, EDMData)
	 */
	public EDMCheckout getCheckout(EDMData source, EDMData target)
	throws EdmiException
	{
		EDMCheckout w = new WCheckout(context);
		if (source != null)
		{
			w.setSource(source);
		}
		if (target != null)
		{
			w.setTarget(target);
		}
		return w;
	}

	/**
	 * @see edm.edom3.EDMWorkerFactory#getDownload(EDMData, EDMData)
	 */
	public EDMDownload getDownload(EDMData source, EDMData target)
	throws EdmiException
	{
		// No remote call happens here: WDownload contacts the server only when execute is called,
		// and source and target stay unset unless given now.
		EDMDownload exporter = new WDownload(context);
			
		if (source != null)
		{
			exporter.setSource(source);
		}
		if (target != null)
		{
			exporter.setTarget(target);
		}
		return exporter;
	}

	/**
	 * @see edm.edom3.EDMWorkerFactory#getValidator()
	 */
	public EDMValidator getValidator()
	throws EdmiException
	{
		return new WValidate(context);
	}

	/**
	 * @see edm.edom3.EDMWorkerFactory#getMerger(EDMData, EDMData)
	 */
	public EDMMerger getMerger(EDMData source, EDMData target)
			throws EdmiException
	{
		// The merger gets the remote context itself, whereas the local factory uses getLCN().
		EDMMerger w = new CEDMMerger(context);
		if (source != null)
			w.setSource(source);
		if (target != null)
			w.setTarget(target);
		return w;
	}

	/**
	 * @see edm.edom3.EDMWorkerFactory#getQuery(EDMData, EDMData)
	 */
	public EDMQuery getQuery(EDMData source, EDMData target)
			throws EdmiException
	{
		EDMQuery w = new CEDMQuery(context);
		if (source != null)
			w.setSource(source);
		if (target != null)
			w.setTarget(target);
		return w;
	}

	/**
	 * @see edm.edom3.EDMWorkerFactory#getWebService(EDMData, EDMData)
	 */
	public EDMWebService getWebService(EDMData source, EDMData target)
		throws EdmiException
	{
		EDMWebService w = new CEDMWebService(context);
		if (source != null)
			w.setSource(source);
		if (target != null)
			w.setTarget(target);
		return w;
	}

	/**
	 * @see edm.edom3.EDMWorkerFactory#getExpressCompiler()
	 */
	public EDMCompiler getExpressCompiler()
	throws EdmiException
	{
		// Each compiler getter returns a new WCompiler, and only the EDMCompiler constant differs
		// between them.
		return new WCompiler(context, EDMCompiler.EXP);
	}

	/**
	 * @see edm.edom3.EDMWorkerFactory#getExpressXCompiler()
	 */
	public EDMCompiler getExpressXCompiler()
	throws EdmiException
	{
		return new WCompiler(context, EDMCompiler.XPX);
	}

	/**
	 * @see edm.edom3.EDMWorkerFactory#getQueryCompiler()
	 */
	public EDMCompiler getQueryCompiler()
	throws EdmiException
	{
		return new WCompiler(context, EDMCompiler.QEX);
	}

	/**
	 * @see edm.edom3.EDMWorkerFactory#getRuleCompiler()
	 */
	public EDMCompiler getRuleCompiler()
	throws EdmiException
	{
		return new WCompiler(context, EDMCompiler.REX);
	}

	/**
	 * @see edm.edom3.EDMWorkerFactory#getLongformGenerator()
	 */
	public EDMCompiler getLongformGenerator()
	throws EdmiException
	{
		// The longform generator is a separate class but passes the same EXP constant as
		// getExpressCompiler.
		return new CEDMLongformGenerator(context, EDMCompiler.EXP);
	}

	/**
	 * @see edm.edom3.EDMWorkerFactory#getSelectInstances(EDMData, EDMData)
	 */
	public EDMSelectInstances getSelectInstances(EDMData source,
											EDMData target)
			throws EdmiException
	{
		// Source and target are set even when they are null.
		WSelectInstances result = new WSelectInstances(context);
		result.setSource(source);
		result.setTarget(target);
		return result;
	}

	/**
	 * @see edm.edom3.EDMWorkerFactory#getUpload(EDMData, EDMData)
	 */
	public 	EDMUpload getUpload(EDMData source, EDMData target)
			throws EdmiException
	{
		// Source and target are set unconditionally, so null arguments reach WUpload's setters,
		// unlike in getCheckin or getDownload.
		EDMUpload w = new WUpload(context);
		w.setSource(source);
		w.setTarget(target);
		return w;
	}

}
