package edm.jx3.iso10303.sdai;

/**
 * ISO 10303-23: Metadata: simple_type
 * The <tt>SimpleType</tt> represents the definition of simple types
 * such as INTEGER, REAL, NUMBER, BOOLEAN, LOGICAL, STRING and BINARY.
 */
public interface SimpleType
    extends DictionaryInstance 
{
}
