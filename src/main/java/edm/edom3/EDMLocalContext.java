package edm.edom3;

import edm.edom3.exception.EdmiException;

/** Context Model to be used in single user environments.
 */
public interface EDMLocalContext extends EDMContext {
	
	/** get server debugging helper interfaces.
	*/
	public EDMDebug getDebug();

	
	/** declare the current local context to become a process independent context.
	 */
	
	public EDMTransaction reserveContext() throws EdmiException;
	
	
	/**
	 * Same as reserveContext() but bounded by a timeout; this interface does not fix the unit.
	 */
	public EDMTransaction reserveContext(long timeout) throws EdmiException;

	/** release the current context from "hold" state to become a process
		specific context.
	 */
	
	public void releaseContext() throws EdmiException;
		
	
	/** check if the current context is on "hold" state.
	 */
	
	public boolean isReserved();

	
	/** start a read transaction.
	*/
	
	public void startReadTransaction() throws EdmiException;

	/** start a write transaction to a model.
	*/
	
	public void startWriteTransaction(EDMModel model) throws EdmiException;

	/** start a write transaction to several models.
	*/
	
	public void startWriteTransaction(EDMModel[] models) throws EdmiException;


	/** stabilize all changes made within the active transaction.
	*/
	
	public void commitTransaction() throws EdmiException;
	

	/**
	 * Transactions nest through EDMTransaction.getParent; commitTransaction acts on the active
	 * one, while this name covers all of them.
	 */
	public void commitAllTransactions() throws EdmiException;

	/** restore the model's state to the last committed state.
	 */
	
	public void abortTransaction() throws EdmiException;
	

	/**
	 * The abort counterpart of commitAllTransactions.
	 */
	public void abortAllTransactions() throws EdmiException;


	/**
	 * Does not throw.
	 */
	public EDMTransaction getActiveTransaction();
	
	public void refreshInternalData() throws EdmiException;
	
	
	
}
