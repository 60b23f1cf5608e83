/*
 * Declares a worker with four int compiler-type codes and a setter for a schema name.
 */
package edm.edom3;

public interface EDMCompiler extends EDMWorker {
    /***************************************************************
     * Code Constants used to specify type of compiler.
     **************************************************************/
    static final int EXP = 1;
    static final int XPX = 2;
    static final int REX = 4;
    /**
     * QEX is 3, which equals EXP combined with XPX, so the codes are distinct only when compared
     * by equality, not as bit flags.
     */
    static final int QEX = 3;
    /***************************************************************
     * Methods
     **************************************************************/
    public void setSchemaName( String s ) ;
}
