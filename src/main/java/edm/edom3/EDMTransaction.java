package edm.edom3;

import edm.edom3.exception.EdmiException;

/** Transactions are a facility to stabilize all changes made since the last call
	In this moment the Models state is considered to
	be consistent and all changes are are treated stable.
		
	Rollbacks restore the model's  
	to the last commited state of a model. 
 */
public interface EDMTransaction extends EDMContextDependent
{
  /**
   * Links nested transactions; commitAllTransactions and abortAllTransactions act across them.
   */
  EDMTransaction getParent();

  boolean isContextTransaction();

  boolean isReadTransaction();

  boolean isWriteTransaction();

  /**
   * The models locked by startWriteTransaction.
   */
  EDMModel[] getLockedModels() throws EdmiException;



} // EDMTransaction
