/*
 * Adds to a download a dataset name, a method name and a long lock-protection value, each exposed
 * by a getter and setter pair.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMCheckout extends EDMDownload {
    String getDatasetName() throws EdmiException;
    void setDatasetName( String datasetName ) throws EdmiException;
    String getMethodName() throws EdmiException;
    void setMethodName( String methodName ) throws EdmiException;
    long getLockProtection() throws EdmiException;
    void setLockProtection( long protection ) throws EdmiException;
}
