/*
 * Handle to one database, identified by path, name and password, on a given server. Every
 * operation checks server.isRemote() and calls either the remote or the local low-level operation.
 * Version, block size and model limit are fetched together from the server on each getter call and
 * narrowed to int. exists() works by trying that fetch and turning certain error codes into false.
 */
package edm.edom3.implementation;

import edm.edom3.EDMDatabase;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.longRef;
import edm.edom3.util.EDMUtilities;

public final class CEDMDatabase implements EDMDatabase {

    private CEDMServerBase server = null;
    private String db_path = null;
    private String db_name = null;
    private String db_password = null;
    /**
     * These three holders are filled together by getDatabaseProperties and overwritten on every
     * getter call.
     */
    private longRef rVersion = new longRef();
    private longRef rBlocksize = new longRef();
    private longRef rMaxmodels = new longRef();

    /**
     * Package visibility
     */
    protected CEDMDatabase(CEDMServerBase owner, String path, String name, String password) throws EdmiException {
        server = owner;
        db_path = path;
        db_name = name;
        db_password = password;
    }

    public boolean isRemote() {
        return server.isRemote();
    }

    @Override
    public void close() throws EdmiException {
        if (isRemote()) {
            // Closing needs only the password, not the path or name.
            server.getRCN().nlRemoteCloseDatabase(db_password, server.getRCN().getDefaultInvocationId());
        } else {
            server.getLCN().nlCloseDatabase(db_password);
            // Only the local path requests garbage collection and finalization after the native
            // close.
            System.gc();
            System.runFinalization();
        }
    }

    @Override
    public void create() throws EdmiException {
        if (isRemote()) {
            // Create and open pass no invocation id on the remote path, unlike close, delete and
            // the property fetch.
            server.getRCN().nlRemoteCreateDatabase(db_path, db_name, db_password);
        } else {
            server.getLCN().nlCreateDatabase(db_path, db_name, db_password);
        }
    }

    @Override
    public void delete() throws EdmiException {
        if (isRemote()) {
            server.getRCN().nlRemoteDeleteDatabase(db_path, db_name, db_password, server.getRCN().getDefaultInvocationId());
        } else {
            server.getLCN().nlDeleteDatabase(db_path, db_name, db_password);
        }
    }

    @Override
    public void open() throws EdmiException {
        if (isRemote()) {
            server.getRCN().nlRemoteOpenDatabase(db_path, db_name, db_password);
        } else {
            server.getLCN().nlOpenDatabase(db_path, db_name, db_password);
        }
    }

    @Override
    public int getVersion() throws EdmiException {
        getDatabaseProperties();
        // The long from the server is narrowed with EDMUtilities.safetlyCastLongToInt.
        return EDMUtilities.safetlyCastLongToInt(rVersion.value);
    }

    @Override
    public int getBlockSize() throws EdmiException {
        getDatabaseProperties();
        return EDMUtilities.safetlyCastLongToInt(rBlocksize.value);
    }

    @Override
    public int getMaxModels() throws EdmiException {
        getDatabaseProperties();
        return EDMUtilities.safetlyCastLongToInt(rMaxmodels.value);
    }

    private void getDatabaseProperties() throws EdmiException {
        if (isRemote()) {
            server.getRCN().nlRemoteGetDatabaseVersion(db_path, db_name, rVersion, rBlocksize, rMaxmodels, server.getRCN().getDefaultInvocationId());
        } else {
            server.getLCN().nlGetDatabaseVersion(db_path, db_name, rVersion, rBlocksize, rMaxmodels);
        }
    }

    @Override
    public boolean exists() throws EdmiException {
        // Stays false unless the property fetch succeeds.
        boolean result = false;
        try {
            getDatabaseProperties();
            result = true;
        } catch (EdmiException ex) {
            long rstat = ex.getErrorCode();
            // these error codes are reported as "does not exist" instead of being rethrown
            if (rstat == 11141 || rstat == 11485 || rstat == 11089) {
                // Zeroing the code marks the error as a missing database, so the check below
                // returns false instead of rethrowing.
                rstat = 0;
            }

            if (rstat != 0) {
                throw ex;
            }
        }
        return result;
    }

}
