/*
 * Base for server connections that keeps a set of named communication settings and picks between a
 * local and a remote context. The constructor creates an in-memory properties row with eight named
 * attributes, which are read through getCPS and written through setCPS. getContext returns the
 * remote context when the subclass reports isRemote, and otherwise the login context, which is
 * created on first use. The data factory of that context builds the selects and rows that whoIsOn
 * fills from the records a subclass returns through jjWhoIsOn, and the rows are then wrapped in a
 * table.
 */
package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMQueryResult;
import edm.edom3.EDMRow;
import edm.edom3.EDMSelect;
import edm.edom3.context.CEDMLocalContext;
import edm.edom3.context.CEDMRemoteContext;
import edm.edom3.exception.EdmiException;
import edm.edom3.lowlevel.tSdaiJWhoIsOn;

public abstract class CEDMServerBase {

    private CEDMMemoryInstance communicationProperties = null;
    protected CEDMServerBase() throws EdmiException {
        String[] pn =
                {
                    "communicationType",
                    "host",
                    "port",
                    "httpTunnelName",
                    "httpTunnelHost",
                    "httpTunnelPort",
                    "proxyServerName",
                    "proxyServerPort"
                };
        // Created with a null context and id 0, then given the attribute names listed above
        // through initAttrs.
        communicationProperties
                = new CEDMMemoryInstance(null,CEDMObject.ObjectTypes.PROPERTIES,0);
        communicationProperties.initAttrs(pn);
    }

    public abstract boolean isRemote();
    protected CEDMLocalContext getLCN() throws EdmiException { return getLoginContext(); }
    /**
     * Stays null unless a subclass assigns it, and getRCN returns it unchanged, so a remote
     * subclass must set it before getContext is used.
     */
    protected CEDMRemoteContext remoteContext = null;
    protected CEDMRemoteContext getRCN() throws EdmiException { return remoteContext; }
    public final EDMContext getContext() throws EdmiException
    {
        if (isRemote()) {
            return getRCN(); // CEDMRemoteContext is a EDMContext
        } else {
            return getLCN();
        }
    }

    protected CEDMLocalContext m_loginContext = null;
    public CEDMLocalContext getLoginContext()
            throws EdmiException
    {
        // Created on the first call and cached, so later calls return the same context.
        if  (m_loginContext == null)
        {
            m_loginContext = new CEDMLocalContext("logincontext");
            m_loginContext.setUserSession(null,0);
        }
        return m_loginContext;
    }

    public String getCPS(String name) throws EdmiException {
        String s = communication().getAttrBN(name).stringVal();
        // A null attribute value is returned as an empty string.
        if (s==null)
            s = "";
        return s;
    }

    public void setCPS(String name, String value) throws EdmiException {
        communication().setAttrBN(name, value);
    }

    public EDMRow communication() throws EdmiException {
        return communicationProperties  ;
    }

    private EDMSelect toSelect(long i) throws EdmiException {
        EDMSelect data = getContext().getDataFactory(). getSelect();
        // The cast keeps only the low 32 bits, so 4294967301 becomes 5.
        return data.setInteger((int)i);
    }

    private EDMSelect toSelect(String s) throws EdmiException{
        EDMSelect data = getContext().getDataFactory().getSelect();
        return data.setString(s);
    }

    protected abstract tSdaiJWhoIsOn [] jjWhoIsOn() throws EdmiException;

    public EDMQueryResult whoIsOn() throws EdmiException {        
        tSdaiJWhoIsOn [] list = jjWhoIsOn();

        EDMRow [] rows = new EDMRow [list.length];
        for (int i=0; i <list.length; i++) {
            // Each record becomes a new row that copies its fourteen fields; Java overload
            // resolution picks the integer or string toSelect for each field.
            EDMRow row = getContext().getDataFactory().getRow(0);
            tSdaiJWhoIsOn r = list[i];            
            row.putAttrBN("numberOfConnections",toSelect(r.numberOfConnections));
            row.putAttrBN("myClientId",toSelect(r.myClientId));
            row.putAttrBN("clientId",toSelect(r.clientId));
            row.putAttrBN("clientIndex",toSelect(r.clientIndex));
            row.putAttrBN("userId",toSelect(r.userId));
            row.putAttrBN("userName",toSelect(r.userName));
            row.putAttrBN("groupId",toSelect(r.groupId));
            row.putAttrBN("groupName",toSelect(r.groupName));
            row.putAttrBN("taskNo",toSelect(r.taskNo));
            row.putAttrBN("connectionTime",toSelect(r.connectionTime));
            row.putAttrBN("opsysUserName",toSelect(r.opsysUserName));
            row.putAttrBN("hostName",toSelect(r.hostName));
            row.putAttrBN("currentUser",toSelect(r.currentUser));
            row.putAttrBN("lastConnected",toSelect(r.lastConnected));
            rows[i] = row;
        }
        
        // The rows keep the order of the records from jjWhoIsOn; an empty array gives a table that
        // wraps no rows.
        CEDMTable result = new CEDMTable (getContext());
        result.wrapRows(rows);
        
        return result;
    }

}
