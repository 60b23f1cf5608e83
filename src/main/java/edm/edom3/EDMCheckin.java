/*
 * Adds to an upload a dataset name, a method name and a new model version name, each a String with
 * its own getter and setter.
 */
package edm.edom3;

import edm.edom3.exception.EdmiException;

public interface EDMCheckin extends EDMUpload {
    String getDatasetName() throws EdmiException;
    void setDatasetName( String datasetName ) throws EdmiException;
    String getMethodName() throws EdmiException;
    void setMethodName( String methodName ) throws EdmiException;
    String getNewModelVersionName() throws EdmiException;
    void setNewModelVersionName( String versionName ) throws EdmiException;
}
