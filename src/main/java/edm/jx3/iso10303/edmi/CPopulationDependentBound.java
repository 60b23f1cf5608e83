/*
 * Evaluates an integer bound that is stored as an expression tree in the native data store, with
 * each node named by the instance id in expression_id. getPopulationDependentBound checks the
 * node's kind. A literal returns its value directly. A unary or complex node wraps its operand ids
 * in new CPopulationDependentBound objects and calls getPopulationDependentBound on each, so a
 * tree of any depth is folded bottom-up by recursion. Each attribute read is a native call
 * followed by an error-code check that throws SdaiException on a nonzero code. The isInstanceOf
 * and isKindOf methods only compare a name with the fixed string POPULATION_DEPENDENT_BOUND.
 */
package edm.jx3.iso10303.edmi;

import edm.jx3.iso10303.sdai.EntityDefinition;
import edm.jx3.iso10303.sdai.PopulationDependentBound;
import edm.jx3.iso10303.sdai.SdaiException;

public class CPopulationDependentBound extends CBound implements PopulationDependentBound {

    /**
     * Native instance id of this expression node. The constructor sets it, and every attribute
     * read below uses it as the key.
     */
    long expression_id = 0;

	public CPopulationDependentBound(long current_expression) {
        expression_id = current_expression;
	}

    /**
     * Combines the two operand values using the node's OPERATOR enum. Both subtrees are fully
     * evaluated before the operator is checked, so an unknown operator throws SY_ERR only after
     * both operands have been read.
     */
    private int evaluateComplexExpression(CPopulationDependentBound complex_expression)
                                          throws SdaiException {

        CPopulationDependentBound operand_1 = null;
        CPopulationDependentBound operand_2 = null;
        String operator = null;
        int ival = 0;

        operand_1 = complex_expression.getComplexOperand1();
        operand_2 = complex_expression.getComplexOperand2();
        operator  = complex_expression.getOperator();
        // Each operand is evaluated recursively, so operand_1 may itself be a literal, a unary
        // node or another complex node.
        int ival_1 = operand_1.getPopulationDependentBound();
        int ival_2 = operand_2.getPopulationDependentBound();
        if (operator.equals("PLUS"))
        {
            // Plain int arithmetic, so results beyond the int range wrap silently instead of
            // throwing.
            ival = ival_1 + ival_2;
        }
        else if (operator.equals("MINUS"))
        {
            ival = ival_1 - ival_2;
        }
        else if (operator.equals("TIMES"))
        {
            ival = ival_1 * ival_2;
        }
        else if (operator.equals("REAL_DIV"))
        {
            // REAL_DIV uses Java int division, which truncates toward zero (7 / 2 gives 3, -7 / 2
            // gives -3) and throws ArithmeticException when ival_2 is 0.
            ival = ival_1 / ival_2;
        }
        else if (operator.equals("EXPONENT"))
        {
            // Exponent by repeated multiplication: ival_1 = 2 and ival_2 = 3 give 1*2*2*2 = 8. A
            // zero or negative exponent skips the loop and yields 1.
            ival = 1;
            for (int i=0;i<ival_2;i++) ival = ival * ival_1;
        }       
        else
               throw new SdaiException(SdaiException.SY_ERR, getErrorText(SdaiException.SY_ERR),
	                                    "evaluateComplexExpression", "PopulationDependentBound");
        return ival;
    }

    /**
     * Evaluates the single operand. Only MINUS changes the value (5 becomes -5); any other
     * operator returns the operand value unchanged.
     */
    private int evaluateUnaryExpression(CPopulationDependentBound unary_expression)
                                       throws SdaiException {

        CPopulationDependentBound operand = null;
        String operator = null;
        int ival = 0;

        operand = unary_expression.getUnaryOperand();
        operator  = unary_expression.getOperator();
        ival      = operand.getPopulationDependentBound();
        if (operator.equals("MINUS"))
        {
            ival = ival * -1;
        }
        return ival;
    }

    /**
     * Reads the OPERAND_1 reference and wraps it, so the caller can evaluate that subtree with
     * getPopulationDependentBound.
     */
    private CPopulationDependentBound getComplexOperand1() throws SdaiException {

        long operand_1 = natGetAttrInstanceBN(expression_id, "OPERAND_1");
        // The native call reports failure only through the error code. The code is therefore read
        // right after the call, stored in the shared static SdaiException.error, and then used to
        // build the exception.
        if ((SdaiException.error = getErrorCode()) != 0)
            throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),
									"getComplexOperand1", "PopulationDependentBound");

        return new CPopulationDependentBound(operand_1);
    }

    /**
     * Same as getComplexOperand1, but reads OPERAND_2.
     */
    private CPopulationDependentBound getComplexOperand2() throws SdaiException {

        long operand_2 = natGetAttrInstanceBN(expression_id, "OPERAND_2");
        if ((SdaiException.error = getErrorCode()) != 0)
            throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),
									"getComplexOperand2", "PopulationDependentBound");

        return new CPopulationDependentBound(operand_2);
    }

    /**
     * Reads LITERAL_VALUE from the id of the node passed in rather than from this;
     * getPopulationDependentBound passes this.
     */
    private int getLiteralValue(CPopulationDependentBound value) throws SdaiException {

        int ival = natGetAttrIntBN(value.expression_id, "LITERAL_VALUE");
        if ((SdaiException.error = getErrorCode()) != 0)
			throw new SdaiException(SdaiException.error,  getErrorText(SdaiException.error),
									"getLiteralValue", "PopulationDependentBound");

        return ival;
    }

    private String getOperator() throws SdaiException {

        // OPERATOR comes back as an enumeration name string such as PLUS or MINUS, which the
        // evaluators compare with equals.
        String operator = natGetAttrEnumBN(expression_id, "OPERATOR");
        if ((SdaiException.error = getErrorCode()) != 0)
            throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),
									"getOperator", "PopulationDependentBound");
         
        return operator;
    }

	/**
	 * Dispatches on the node kind in a fixed order. INTEGER_LITERAL ends the recursion. Unary and
	 * complex nodes recurse through their operands, and REAL_COMPLEX_EXPRESSION nodes use the same
	 * int arithmetic as integer ones. Any other kind throws SY_ERR.
	 */
	public int getPopulationDependentBound() throws SdaiException{
    
        if (soIsKindOfBN(expression_id, "INTEGER_LITERAL"))
        {
            return getLiteralValue(this);
        }
        else
        if (soIsKindOfBN(expression_id, "INTEGER_UNARY_EXPRESSION"))
        {
           return evaluateUnaryExpression(this);
        }
        else
        if (soIsKindOfBN(expression_id, "INTEGER_COMPLEX_EXPRESSION"))
        {
           return evaluateComplexExpression(this);
       	}
        else
        if (soIsKindOfBN(expression_id, "REAL_COMPLEX_EXPRESSION"))
        {
           return evaluateComplexExpression(this);
       	}
        else
               throw new SdaiException(SdaiException.SY_ERR, getErrorText(SdaiException.SY_ERR),
	                                    "getPopulationDependentBound", "PopulationDependentBound");
	}

    /**
     * Reads the single OPERAND reference of a unary node and wraps it for recursive evaluation.
     */
    private CPopulationDependentBound getUnaryOperand() throws SdaiException {

        long operand = natGetAttrInstanceBN(expression_id, "OPERAND");
        if ((SdaiException.error = getErrorCode()) != 0)
            throw new SdaiException(SdaiException.error, getErrorText(SdaiException.error),
									"getUnaryOperand", "PopulationDependentBound");

        return new CPopulationDependentBound(operand);
    }

    /**
     * Compares only the given entity's name with POPULATION_DEPENDENT_BOUND, so no other name is
     * accepted. isKindOf below uses the same test, and a null name would throw
     * NullPointerException.
     */
    public boolean isInstanceOf(EntityDefinition entity_type) throws SdaiException {

        if (entity_type.getName().equals("POPULATION_DEPENDENT_BOUND"))
            return true;
        else
            return false;
    }

    public boolean isInstanceOf(String entity_type) {

        if (entity_type.equals("POPULATION_DEPENDENT_BOUND"))
            return true;
        else
            return false;
    }

    public boolean isKindOf(EntityDefinition entity_type) throws SdaiException {

        if (entity_type.getName().equals("POPULATION_DEPENDENT_BOUND"))
            return true;
        else
            return false;
    }

    public boolean isKindOf(String entity_type) {

        if (entity_type.equals("POPULATION_DEPENDENT_BOUND"))
            return true;
        else
            return false;
    }

    /**
     * The native readers are declared without throws, so each caller checks getErrorCode after
     * every call.
     */
    private synchronized native String natGetAttrEnumBN(long instance_id, String attribute_name);

    private synchronized native long natGetAttrInstanceBN(long instance_id, String attribute_name);

    private synchronized native int natGetAttrIntBN(long instance_id, String attribute_name);
}
