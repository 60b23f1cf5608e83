/*
 * Wraps an EXPRESS defined type that is known either by id or by name plus a schema or model. Each
 * getter fills in the missing half on first use and caches it in its field. getInstanceId looks
 * the name up in the schema, or in the model if no schema is set. getName reads the NAME attribute
 * of the instance with that id.
 */
package edm.edom3.implementation;

import edm.edom3.EDMContext;
import edm.edom3.EDMDefinedType;
import edm.edom3.EDMExpressSchema;
import edm.edom3.EDMInstance;
import edm.edom3.EDMModel;
import edm.edom3.EDMSchema;
import edm.edom3.exception.EdmiException;

public class CEDMDefinedType extends CEDMObject implements EDMDefinedType {

    private String m_name = null;
    private EDMSchema m_schema;
    private EDMModel m_model;

    public CEDMDefinedType(EDMContext context, long id, String name, EDMExpressSchema schema, EDMModel model) throws EdmiException {
        super(context, ObjectTypes.DEFINED_TYPE);
        // An id of 0 means the id has not been resolved yet.
        m_instanceId = id;
        m_name = name;
        m_model = model;
        m_schema = schema;
    }

    @Override
    public long getInstanceId() throws EdmiException {
        if (m_instanceId == 0) {
            if (m_name == null) {
                throw new EdmiException("Missing name for defined type");
            }
            // When both a schema and a model are set, the schema is used.
            if (m_schema != null) {
                m_instanceId = ((CEDMSchema) m_schema).getDefinedTypeId(m_name);
            } else {
                if (m_model == null) {
                    throw new EdmiException("No source for defining type found");
                }
                m_instanceId = ((CEDMModel) m_model).getDefinedTypeId(m_name);
            }
        }
        return m_instanceId;
    }

    @Override
    public String getName() throws EdmiException {
        if (m_name == null) {
            if (m_instanceId == 0) {
                throw new EdmiException("Missing ID for defined type");
            }
            // The name comes from the NAME attribute of the instance, read through this context's
            // data factory.
            EDMInstance tmp = getContext().getDataFactory().getInstance(m_instanceId);
            m_name = tmp.getAttrBN("NAME").stringVal();
        }
        return m_name;
    }
}
