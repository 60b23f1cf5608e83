/*
 * Records a transaction's context, parent, kind and locked models. The three is-methods compare
 * the stored kind with TXTYPE_READ, TXTYPE_WRITE or TXTYPE_CONTEXT, so any other kind makes all
 * three false.
 */
package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMLocalContext;
import edm.edom3.EDMModel;
import edm.edom3.EDMTransaction;
import edm.edom3.exception.EdmiException;

public class CEDMTransaction implements EDMTransaction {

    private EDMLocalContext m_context;
    private EDMTransaction m_parent;
    private EDMModel[] m_lockedModels;
    public final static int TXTYPE_READ = 1;
    public final static int TXTYPE_WRITE = 2;
    public final static int TXTYPE_CONTEXT = 3;
    private int m_txType;

    /**
     * The models array is stored as passed in, getLockedModels returns that same array, and
     * setLockedModels replaces it.
     */
    public CEDMTransaction(EDMLocalContext context, EDMTransaction parent, int type, EDMModel[] lockedModels) {
        m_context = context;
        m_parent = parent;
        m_txType = type;
        m_lockedModels = lockedModels;
    }

    public EDMContext getContext() {
        return m_context;
    }

    public EDMTransaction getParent() {
        return m_parent;
    }

    public boolean isContextTransaction() {
        return m_txType == TXTYPE_CONTEXT;
    }

    public boolean isReadTransaction() {
        return m_txType == TXTYPE_READ;
    }

    public boolean isWriteTransaction() {
        return m_txType == TXTYPE_WRITE;
    }

    public EDMModel[] getLockedModels() throws EdmiException {
        return m_lockedModels;
    }

    public void setLockedModels(EDMModel[] models) throws EdmiException {
        m_lockedModels = models;
    }

}
