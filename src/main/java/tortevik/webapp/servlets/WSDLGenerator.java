/*
 * Servlet that answers GET and POST alike by producing a WSDL document from request parameters.
 * doPost reads single-valued parameters and applies the access-control override of the schema
 * names. It then checks that a user, a password, a query schema and either a schema or a
 * repository and model are present. It logs in through a new EDMContext, asks its web-service
 * worker for the WSDL, prints it to the response and logs out. With accessControl set, generated
 * endpoint paths are rewritten to the /AccessControl address, and failures after the check are
 * reported as a SOAP exception.
 */
package tortevik.webapp.servlets;

import edm.edom3.EDMConstants;
import edm.edom3.EDMContext;
import edm.edom3.EDMWebService;
import edm.edom3.util.EDMUtilities;

import tortevik.webapp.ServerConfiguration;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/*
 * This servlet returns the wsdl for the specified schema.
 */

public class WSDLGenerator extends TORTEVIKServlet
{
    /**
     * GET is served exactly like POST; getParameterValues reads both query-string and form
     * parameters.
     */
    public void doGet( HttpServletRequest request, HttpServletResponse response ) throws IOException, ServletException
    {
        doPost( request, response );
    }
    
    public void doPost( HttpServletRequest request, HttpServletResponse response ) throws IOException, ServletException
    {

        // Tells the exception handler whether a context exists and a logout should be tried.
        boolean loggedOn = false;
        EDMContext context = null;

        try
        {
            //look for parameters here
            String[] accessControlValues = request.getParameterValues( "accessControl" );
            // The lowercase spelling is consulted only when the camel-case name is absent
            // entirely.
            if ( accessControlValues == null )
            {
                accessControlValues = request.getParameterValues( "accesscontrol" );
            }
            String[] userValues = request.getParameterValues( "user" );
            String[] groupValues = request.getParameterValues( "group" );
            String[] passwordValues = request.getParameterValues( "password" );
            String[] repositoryValues = request.getParameterValues( "repository" );
            String[] modelValues = request.getParameterValues( "model" );
            String[] querySchemaValues = request.getParameterValues( "querySchema" );
            // Same fallback for the query schema name.
            if ( querySchemaValues == null )
            {
                querySchemaValues = request.getParameterValues( "queryschema" );
            }
            String[] schemaValues = request.getParameterValues( "schema" );
            // option may repeat; every value is examined below, unlike the other parameters.
            String[] optionStrings = request.getParameterValues( "option" );

            String accessControl;
            String user;
            String group;
            String password;
            String repository;
            String model;
            String schema;
            String querySchema;

            // each parameter is used only when it occurs exactly once
            if ( ( accessControlValues != null ) && ( accessControlValues.length == 1 ) )
            {
                accessControl = accessControlValues[0];
            }
            else
            {
                accessControl = null;
            }
            if ( ( userValues != null ) && ( userValues.length == 1 ) )
            {
                user = userValues[0];
            }
            else
            {
                user = null;
            }
            if ( ( groupValues != null ) && ( groupValues.length == 1 ) )
            {
                group = groupValues[0];
            }
            else
            {
                group = null;
            }
            if ( ( passwordValues != null ) && ( passwordValues.length == 1 ) )
            {
                password = passwordValues[0];
            }
            else
            {
                password = null;
            }
            if ( ( repositoryValues != null ) && ( repositoryValues.length == 1 ) )
            {
                repository = repositoryValues[0];
            }
            else
            {
                repository = null;
            }
            if ( ( modelValues != null ) && ( modelValues.length == 1 ) )
            {
                model = modelValues[0];
            }
            else
            {
                model = null;
            }
            if ( ( schemaValues != null ) && ( schemaValues.length == 1 ) )
            {
                schema = schemaValues[0];
            }
            else
            {
                schema = null;
            }
            if ( ( querySchemaValues != null ) && ( querySchemaValues.length == 1 ) )
            {
                querySchema = querySchemaValues[0];
            }
            else
            {
                querySchema = null;
            }

            // Only the server address is taken from it, and only after a successful login.
            ServerConfiguration serverConfiguration = getConfiguration();
            //
            // check for options
            //
            int options = 0;
            if ( optionStrings != null )
            {
                for ( int i = 0; i < optionStrings.length; i++ )
                {
                    // Only LITERAL_ENCODING, compared case-insensitively, sets a flag; other
                    // option values are ignored, and repeating it changes nothing because the flag
                    // is ORed in.
                    if ( optionStrings[i].equalsIgnoreCase( "LITERAL_ENCODING" ) )
                    {
                        // The long constant is narrowed to int through EDMUtilities before being
                        // ORed into the mask passed to getWSDL.
                        options = options | EDMUtilities.safetlyCastLongToInt( EDMConstants.WebServiceOptions.LITERAL_ENCODING );
                    }
                }
            }

            //
            // Workaround for accessControl namespace.
            // 
            if ( accessControl != null )
            {
                // With accessControl present, whatever its value, schema and querySchema from the
                // request are replaced by fixed names, so repository and model are no longer
                // needed in the check below.
                querySchema = CQueryPath.EDMACCESSCONTROL_WSDL_QUERYSCHEMA;
                schema = CQueryPath.EDMACCESSCONTROL_WSDL_EXPRESSCHEMA;
            }

            // check whether all necessary parameters are specified
            if ( user == null || password == null || querySchema == null || ( schema == null && ( repository == null || model == null ) ) )
            {
                // For example user, password and querySchema with a repository but no model and no
                // schema fail here; adding schema alone makes the request valid.
                replyWithError( response, WRONG_PARAMETERS );
            }
            else
            {
                // prepare context - try to login to specified repository
                String sessionId = "p" + user + System.currentTimeMillis();
                // The session id is the letter p, the user name and the current time in
                // milliseconds, so user admin gives padmin followed by the clock value.
                context = buildServerContext( sessionId );
                // The flag is set before login runs, so an exception thrown by login itself also
                // leads to a logout attempt in the handler.
                loggedOn = true;
                context.login( user, group, password );
                loggedOn = true;
                EDMWebService webService = context.getWorkerFactory().getWebService( null, null );
                String srvAdr = serverConfiguration.getServerAddress();
                // A configured server address takes precedence; otherwise everything from
                // /WSDLGenerator on is cut from the request URL, so .../app/WSDLGenerator gives
                // .../app. Without that segment indexOf returns -1, substring throws and the
                // handler reports it.
                if ( srvAdr == null || srvAdr.length() == 0 )
                {
                    srvAdr = request.getRequestURL().toString();
                    srvAdr = srvAdr.substring( 0, srvAdr.indexOf( "/WSDLGenerator" ) );
                }
                webService.setServerAddress( srvAdr );
                // repository, model and schema may be null here, in line with the check above; the
                // option mask selects literal encoding.
                String wsdlDoc = webService.getWSDL( repository,
                                                     model,
                                                     schema,
                                                     querySchema,
                                                     null,
                                                     options );

                //
                // workaround for AccessControl
                // 
                if ( accessControl != null )
                {
                    // replaceAll treats its first argument as a regular expression; the rpc
                    // endpoint path generated for the access-control query schema becomes
                    // /AccessControl.
                    String stringLastPart = "/earlybinding/_repository_/_model_/QEX/" + CQueryPath.EDMACCESSCONTROL_WSDL_QUERYSCHEMA;
                    String replacementForStringLastPart = "/AccessControl";
                    wsdlDoc = wsdlDoc.replaceAll( stringLastPart, replacementForStringLastPart );
                    // ... do the same for literal encoding
                    stringLastPart = "/earlybinding/options_2097152/_repository_/_model_/QEX/"
                            + CQueryPath.EDMACCESSCONTROL_WSDL_QUERYSCHEMA;
                    // The literal-encoding path carries an options segment; it maps to
                    // /AccessControl with the LITERAL_ENCODING option as query parameter, which
                    // the option parsing above accepts.
                    replacementForStringLastPart = "/AccessControl?option=LITERAL_ENCODING";
                    wsdlDoc = wsdlDoc.replaceAll( stringLastPart, replacementForStringLastPart );
                }
                
                // Written through the writer; no content type is set in this method.
                PrintWriter replyWriter = response.getWriter();
                replyWriter.print( wsdlDoc );
                replyWriter.flush();
                // The success path logs out here, after the document is flushed; the handler
                // covers failures.
                context.logout();
            }
        }
        catch ( Exception e )
        {
            // Report the exception with SOAP message...
            try
            {
                // context is non-null whenever loggedOn is true, because the flag is set only
                // after buildServerContext returns.
                if ( loggedOn ) {
                    context.logout();
                }
                // A failure while logging out or reporting is wrapped in ServletException, so the
                // container sees it instead of a SOAP fault.
                returnSOAPException( e, response );
            }
            catch ( Exception soapException )
            {

                throw new ServletException( soapException );
            }
        }
    }

    // ---------------------------------------------------------------------------------------------------------------
    // P R I V A T E M E T H O D S
    // ---------------------------------------------------------------------------------------------------------------
    /**
     * Writes the repository, model and query schema names, separated by dots, to the response.
     * 
     * @param repository
     *            - repository
     * @param model
     *            - model
     * @param querySchema
     *            - query schema
     */
    private void replyWithEDMWSDL( HttpServletResponse response, String repository, String model, String querySchema )
    {
        // Joins the three names with dots; a null argument appears as the text null, and a failed
        // write is only printed to the error stream.
        String reply = repository + "." + model + "." + querySchema;
        try
        {
            response.getWriter().print( reply );
        }
        catch ( IOException e )
        {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------------------------------------------------
    // P R I V A T E A T T R I B U T E S
    // ---------------------------------------------------------------------------------------------------------------
    private String accessControlWsdl = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<wsdl:definitions xmlns:wsdlsoap=\"http://schemas.xmlsoap.org/wsdl/soap/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" "
            + "xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:impl=\"SERVER_ADDRESS/earlybinding/AccessControl\" "
            + "targetNamespace=\"SERVER_ADDRESS/earlybinding/AccessControl\" xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\">"
            + "<wsdl:message name=\"login_Response\"><wsdl:part name=\"Response\" type=\"xsd:string\" /></wsdl:message>"
            + "<wsdl:message name=\"login_Request\"><wsdl:part name=\"user\" type=\"xsd:string\" /><wsdl:part name=\"group\" type=\"xsd:string\" /><wsdl:part name=\"password\" type=\"xsd:string\" /></wsdl:message>"
            + "<wsdl:message name=\"logout_Response\"><wsdl:part name=\"Response\" type=\"xsd:string\" /></wsdl:message>"
            + "<wsdl:message name=\"logout_Request\"><wsdl:part name=\"sessionId\" type=\"xsd:string\" /></wsdl:message>"
            + "<wsdl:message name=\"setOption_Response\"><wsdl:part name=\"Response\" type=\"xsd:string\" /></wsdl:message>"
            + "<wsdl:message name=\"setOption_Request\"><wsdl:part name=\"EDMsessionId\" type=\"xsd:string\" /><wsdl:part name=\"option\" type=\"xsd:string\" /></wsdl:message>"
            + "<wsdl:message name=\"xpxLogging_Response\"><wsdl:part name=\"Response\" type=\"xsd:string\" /></wsdl:message>"
            + "<wsdl:message name=\"xpxLogging_Request\"><wsdl:part name=\"EDMsessionId\" type=\"xsd:string\" /><wsdl:part name=\"action\" type=\"xsd:string\" /><wsdl:part name=\"option\" type=\"xsd:string\" /><wsdl:part name=\"maxsize\" type=\"xsd:string\" /></wsdl:message>"
            + "<wsdl:portType name=\"accessControl\"><wsdl:operation name=\"login\" parameterOrder=\"user group password\"><wsdl:input name=\"login_Request\" message=\"impl:login_Request\" /><wsdl:output name=\"login_Response\" message=\"impl:login_Response\" /></wsdl:operation>"
            + "<wsdl:operation name=\"logout\" parameterOrder=\"sessionId\"><wsdl:input name=\"logout_Request\" message=\"impl:logout_Request\" /><wsdl:output name=\"logout_Response\" message=\"impl:logout_Response\" /></wsdl:operation>"
            + "<wsdl:operation name=\"setOption\" parameterOrder=\"EDMsessionId option\"><wsdl:input name=\"setOption_Request\" message=\"impl:setOption_Request\" /><wsdl:output name=\"setOption_Response\" message=\"impl:setOption_Response\" /></wsdl:operation>"
            + "<wsdl:operation name=\"xpxLogging\" parameterOrder=\"EDMsessionId action option maxsize\"><wsdl:input name=\"xpxLogging_Request\" message=\"impl:xpxLogging_Request\" /><wsdl:output name=\"xpxLogging_Response\" message=\"impl:xpxLogging_Response\" /></wsdl:operation></wsdl:portType>"
            + "<wsdl:binding name=\"TORTEVIKSoapBinding\" type=\"impl:accessControl\"><wsdlsoap:binding transport=\"http://schemas.xmlsoap.org/soap/http\" style=\"rpc\" />"
            + "<wsdl:operation name=\"login\"><wsdlsoap:operation soapAction=\"\" /><wsdl:input name=\"login_Request\"><wsdlsoap:body use=\"encoded\" namespace=\"SERVER_ADDRESS/earlybinding/AccessControl\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" /></wsdl:input><wsdl:output name=\"login_Response\"><wsdlsoap:body use=\"encoded\" namespace=\"SERVER_ADDRESS/earlybinding/AccessControl\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" /></wsdl:output></wsdl:operation>"
            + "<wsdl:operation name=\"logout\"><wsdlsoap:operation soapAction=\"\" /><wsdl:input name=\"logout_Request\"><wsdlsoap:body use=\"encoded\" namespace=\"SERVER_ADDRESS/earlybinding/AccessControl\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" /></wsdl:input><wsdl:output name=\"logout_Response\"><wsdlsoap:body use=\"encoded\" namespace=\"SERVER_ADDRESS/earlybinding/AccessControl\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" /></wsdl:output></wsdl:operation>"
            + "<wsdl:operation name=\"setOption\"><wsdlsoap:operation soapAction=\"\" /><wsdl:input name=\"setOption_Request\"><wsdlsoap:body use=\"encoded\" namespace=\"SERVER_ADDRESS/earlybinding/AccessControl\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" /></wsdl:input><wsdl:output name=\"setOption_Response\"><wsdlsoap:body use=\"encoded\" namespace=\"SERVER_ADDRESS/earlybinding/AccessControl\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" /></wsdl:output></wsdl:operation>"
            + "<wsdl:operation name=\"xpxLogging\"><wsdlsoap:operation soapAction=\"\" /><wsdl:input name=\"xpxLogging_Request\"><wsdlsoap:body use=\"encoded\" namespace=\"SERVER_ADDRESS/earlybinding/AccessControl\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" /></wsdl:input><wsdl:output name=\"xpxLogging_Response\"><wsdlsoap:body use=\"encoded\" namespace=\"SERVER_ADDRESS/earlybinding/AccessControl\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" /></wsdl:output></wsdl:operation>"
            + "</wsdl:binding><wsdl:service name=\"EDMAccessControlService\"><wsdl:port name=\"TORTEVIK\" binding=\"impl:TORTEVIKSoapBinding\"><wsdlsoap:address location=\"SERVER_ADDRESS/AccessControl\" /></wsdl:port></wsdl:service></wsdl:definitions>";

    /**
     * Has the same name as the local variable in doPost, which hides it inside that method.
     */
    ServerConfiguration serverConfiguration;

}
