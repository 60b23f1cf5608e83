/*
 * Builds SOAP 1.1 reply and fault envelopes for the owning servlet and writes them to an
 * HttpServletResponse, also returning the produced text as a StringBuffer to the caller. Simple
 * string replies are assembled by concatenation around fixed envelope fragments. Instance replies
 * and generated faults are built as DOM documents, then either serialized here with an
 * LSSerializer in .NET mode or handed to EDMBaseServlet together with the response. Incoming
 * requests are read either by plain text search for the session id or by DOM tag lookup. The
 * servlet passed to the constructor supplies the application address used in rpc-style namespaces.
 */
package tortevik.webapp.servlets;

import edm.edom3.EDMInterface;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;

public class SOAPMessages
{
    /**
     * Owning servlet; only its application address is read here, to build the ns1 namespace of
     * rpc-encoded replies.
     */
    private TORTEVIKServlet servlet;
    
    /**
     * The servlet must be non-null before sendInstanceReturnValue or an rpc-encoded
     * sendStringReturnValue runs, since both dereference it.
     */
    public SOAPMessages( TORTEVIKServlet servlet )
    {
        this.servlet = servlet;
    }

    /*-----------------------------------------------------------------------------------------------------------------
     * Error answers
     *---------------------------------------------------------------------------------------------------------------*/
    private String errorReplyMessage = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
            + "<soapenv:Body soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
            + "<soapenv:Fault><soapenv:faultcode>Client</soapenv:faultcode>"
            + "<soapenv:faultstring>FAULT_CAUSE</soapenv:faultstring>"
            + "<soapenv:faultactor/><soapenv:detail/></soapenv:Fault></soapenv:Body></soapenv:Envelope>";

    /*-----------------------------------------------------------------------------------------------------------------
     * SOAP message formats for selected methods
     *---------------------------------------------------------------------------------------------------------------*/
    private String loginReplyHeader = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" "
            + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
            + "<soapenv:Body";

    /**
     * Closes the Body and Envelope that loginReplyHeader opens; the header leaves the Body start
     * tag open, so each branch of sendStringReturnValue must supply the closing '>' before
     * appending content.
     */
    private String loginReplyTrailer = "</soapenv:Body></soapenv:Envelope>";

    /**
     * Code and text pairs searched linearly by replyWithError; codes are compared as exact
     * strings, so "30001" matches but " 30001" does not.
     */
    private static final String ERRORMESSAGES[][] = {
        { "30001", "Wrong parameters in POST message." },
        { "30002", "The specified service does not exists." },
        { "30003", "Undefined error." }
    };

    
    
    
    /*-----------------------------------------------------------------------------------------------------------------
     * Retrieve session ID from SOAP message
     *---------------------------------------------------------------------------------------------------------------*/
    protected String getSessionId( String soapMessage )
    {
        // Plain text search, no XML parsing: the value is whatever lies between the first '>'
        // after the tag name and the next '</'. For <EDMsessionId
        // xsi:type="xsd:string">p42</EDMsessionId>, valPos points just past '>' and endPos is 3,
        // giving "p42".
        try
        {
            int classPos = soapMessage.indexOf( "<EDMsessionId" ); //look for "<EDMsessionId" 
            // A missing tag means no session; callers receive an empty string here, never null.
            if ( classPos < 0 )
                return ( "" );
            
            // Offsets are relative to classPos, so attributes on the tag are skipped whatever
            // their length.
            int valPos = soapMessage.substring( classPos ).indexOf( ">" ) + 1; // look for ">"
            // If no '</' follows, endPos is -1 and the substring below throws, which the catch
            // turns into an empty string.
            int endPos = soapMessage.substring( classPos + valPos ).indexOf( "</" ); //look for next "</"
            
            return ( soapMessage.substring( classPos + valPos, classPos + valPos + endPos ) ); //grab the value
        } 
        catch(Exception e )
        {
            return ( "") ;
        }
    }     
    
    

    /**
     * Returns the text of the first child of the first element with this tag name, or null when no
     * such element exists or it has no child, because the resulting exception is swallowed.
     * Matching is by the name as written in the document, so a prefixed tag must be asked for with
     * its prefix.
     */
    protected String getSoapTagValue( Document soapMessage, String tagName )
    {
        String value = null;
        try
        {
            NodeList nl = soapMessage.getElementsByTagName( tagName );
            if ( nl != null )
                value = nl.item( 0 ).getFirstChild().getNodeValue();
        } 
        catch(Exception e )
        {
        }
        return ( value );
    }     

    
   /*------------------------------------------------------------------------------------------------------------------
     * replyWithError -- Write the error description to the response and return it to the client
     * 
     * This method also returns the error message to the caller.
     *---------------------------------------------------------------------------------------------------------------*/
    protected StringBuffer replyWithError( HttpServletResponse response, String errorCode )
    {
        StringBuffer result = null;
        
        try
        {
            // Looks up the text for errorCode; the response receives only that plain text, not a
            // SOAP envelope. An unknown code falls through to a second call with
            // TORTEVIKServlet.UNDEFINED_ERROR.
            for ( int i = 0 ; i < ERRORMESSAGES.length ; i ++ )
                if ( ERRORMESSAGES[ i ][ 0 ].equals( errorCode ) ) {
                    // Written through getWriter, so this must not follow an earlier
                    // getOutputStream on the same response, as the servlet API forbids mixing the
                    // two.
                    response.getWriter().print( ERRORMESSAGES[ i ][ 1 ] );
                    return( new StringBuffer( ERRORMESSAGES[ i ][ 1 ] ) );
                }
            
            //if error not found then undefined error
            result = replyWithError( response, TORTEVIKServlet.UNDEFINED_ERROR );
        } 
        catch( IOException e )
        {
            // A failed write is not propagated; the caller gets the exception text as the returned
            // message instead.
            e.printStackTrace();
            result = new StringBuffer(  e.toString() );
        }
        return( result );
    }
    
    
    
    /*------------------------------------------------------------------------------------------------------------------
     * returnSOAPException -- Stream error description to SOAP message and return it to the client 
     *---------------------------------------------------------------------------------------------------------------*/
    protected StringBuffer returnSOAPException(  String message, HttpServletResponse response ) throws Exception
    {
        // Fills the fixed Client fault template; the message becomes the faultstring.
        String reply = errorReplyMessage;
        // Ampersand is escaped first so the entities produced by the next two replacements are not
        // escaped again; for example a<b&c becomes a&lt;b&amp;c.
        String cause = message.replace( "&", "&amp;" ).replace( "<", "&lt;" ).replace( ">", "&gt;" );
        // replace substitutes every occurrence of the marker, and the template holds it once.
        reply = reply.replace(  "FAULT_CAUSE", cause );
        response.setContentType(  "text/xml" );
        // Written through the output stream, so the same response must not have used getWriter
        // before this call.
        response.getOutputStream().print( reply );
        response.getOutputStream().flush();
        return( new StringBuffer( reply ) );
    }
    

    
    /*------------------------------------------------------------------------------------------------------------------
     * Generate SOAP fault message and return it to the client
     *---------------------------------------------------------------------------------------------------------------*/
    protected StringBuffer sendSoapException( HttpServletResponse response, String errorMessage )  
                                            throws Exception
    {
        //create xml document
        Document xmldoc = null;
        // A new factory per call, used only for its DOM implementation to create an empty
        // document.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        DOMImplementation impl = builder.getDOMImplementation();  
        
        // The root is named Envelope in the SOAP envelope namespace but without a prefix; Body,
        // Fault and their children come from createElement, so they carry no namespace of their
        // own.
        xmldoc = impl.createDocument(
                                    "http://schemas.xmlsoap.org/soap/envelope/",
                                    "Envelope", null);  
        
        /*add root attributes*/
        Element root = xmldoc.getDocumentElement();
        // Namespace declarations are added as ordinary attributes so they appear in the serialized
        // text.
        root.setAttribute( "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");  
        root.setAttribute( "xmlns:xsd", "http://www.w3.org/2001/XMLSchema");  

        /*add Body*/
        Element body = xmldoc.createElement( "Body" );
        body.setAttribute( "encodingStyle", "http://schemas.xmlsoap.org/soap/encoding/" );
        root.appendChild( body );

        /*add Fault*/
        Element Fault = xmldoc.createElement( "Fault" );
        Element faultcode = xmldoc.createElement( "faultcode" );
        Element faultstring = xmldoc.createElement( "faultstring" );
        body.appendChild( Fault );
        Fault.appendChild( faultcode );
        Fault.appendChild( faultstring );

        /*add values to Fault*/
        faultcode.appendChild( xmldoc.createTextNode( "Server" ) );
        // The raw message goes into a text node; escaping of markup characters is left to
        // whichever serializer runs below.
        faultstring.appendChild( xmldoc.createTextNode( errorMessage ) );

        // .NET mode serializes the document to a string here without touching the response;
        // otherwise the document and the response go to EDMBaseServlet and its result is returned.
        if ( EDMInterface.isDotNet() ) {
            /* *.NET call */
            DOMImplementationLS domImplementation = (DOMImplementationLS) xmldoc.getImplementation();
            LSSerializer lsSerializer = domImplementation.createLSSerializer();
            return( new StringBuffer( lsSerializer.writeToString( xmldoc ) ) );
        } 
        else {
            /* ORDINAR CALL*/
            return( EDMBaseServlet.SoapMessages_generateXmlDoc( xmldoc, response ) );
        }
    }
        
    
    /*------------------------------------------------------------------------------------------------------------------
     * Stream result of particular method call to SOAP message and return it to the client.
     *---------------------------------------------------------------------------------------------------------------*/
    protected StringBuffer sendStringReturnValue( String value, String responseName, CQueryPath queryPath, 
                              HttpServletResponse response ) throws IOException, ServletException
    {
        // Holds the reply for any single-string result of the method named by responseName, not
        // only login.
        StringBuffer loginReply = new StringBuffer();
        loginReply.append( loginReplyHeader );
        // String.valueOf turns a null value into the text "null"; the escaping order is the same
        // as in returnSOAPException.
        value = String.valueOf( value ).replace( "&", "&amp;" ).replace( "<", "&lt;" ).replace( ">", "&gt;" );
        
        // case for rpc encoding
        if ( !queryPath.hasLiteralEncoding() )
        {
            // Completes the open Body tag with the encoding style and an ns1 namespace of the
            // servlet's application address plus /AccessControl. For responseName login the body
            // becomes <ns1:loginResponse><ns1:Response
            // xsi:type="xsd:string">value</ns1:Response></ns1:loginResponse>.
            loginReply.append( " soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\""
                             + " xmlns:ns1=\"" + servlet.getApplicationAddress() + "/AccessControl\">"
                             + "<ns1:" + responseName + "Response><ns1:Response xsi:type=\"xsd:string\">" 
                             + value 
                             + "</ns1:Response></ns1:" + responseName + "Response>" );
        }
        // case for literal encoding
        else
        {
            // Literal style: the response element takes the WSDL URL as default namespace and the
            // inner Response resets it to empty, so Response is unqualified.
            String ns_queryUrl = queryPath.getWsdlUrl();
            loginReply.append(  ">" 
                              + "<" + responseName + "Response xmlns=\"" + ns_queryUrl + "\">"
                              + "<Response xmlns=\"\">"
                              + value 
                              + "</Response></" + responseName + "Response>" );
        }
       
        loginReply.append(  loginReplyTrailer );
        
        // write data into the response and flush it
        response.setContentType( "text/xml" );
        // The whole envelope is printed in one call and flushed before the buffer is returned.
        response.getOutputStream().print(  loginReply.toString() );
        response.getOutputStream().flush();
        
        return( loginReply );
    }
    
    
    
    /*------------------------------------------------------------------------------------------------------------------
     * sendInstanceReturnValue -- Stream instance field values of particular method call to SOAP message and return
     * it to the client.
     *---------------------------------------------------------------------------------------------------------------*/
    protected StringBuffer sendInstanceReturnValue( String responseName, String instanceType, String[] fieldNames, 
                              String[] fieldValues, CQueryPath queryPath, HttpServletResponse response ) throws Exception
    {
        StringBuffer result = null;
        //create xml document
        Document xmldoc = null;
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        DOMImplementation impl = builder.getDOMImplementation();  
        
        // Read once; it chooses both the root element form in .NET mode and the body layout below.
        boolean literalEncoding = queryPath.hasLiteralEncoding();

        // Three root forms: .NET literal gets an unprefixed Envelope in the SOAP namespace, .NET
        // rpc an Envelope with no namespace, and every other case a soapenv:Envelope in the SOAP
        // namespace.
        if ( EDMInterface.isDotNet() ) {
            /* *.NET call */
            if ( literalEncoding ) {
                xmldoc = impl.createDocument(
                        "http://schemas.xmlsoap.org/soap/envelope/",
                        "Envelope", null);
            }
            else {
                xmldoc = impl.createDocument(null, "Envelope", null);  
            }
        } 
        else {
            /* ORDINAR CALL*/
            xmldoc = impl.createDocument(
                    "http://schemas.xmlsoap.org/soap/envelope/",
                    "soapenv:Envelope", null);  
        }
        
        /*add root attributes*/
        Element root = xmldoc.getDocumentElement();
        // Declared explicitly because the body elements get prefixed names through createElement
        // without a namespace, so the prefixes are bound only by these attributes in the
        // serialized text.
        root.setAttribute( "xmlns:ns1", servlet.getApplicationAddress() + "/AccessControl" );
        root.setAttribute( "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance" );
        root.setAttribute( "xmlns:ns2", CQueryPath.EDMACCESSCONTROL_WSDL_URL );
        root.setAttribute( "xmlns:xsd", "http://www.w3.org/2001/XMLSchema" );
        root.setAttribute( "xmlns:soapenv", "http://schemas.xmlsoap.org/soap/envelope/" );

        
        /*--------------------------------------------------------------------------------------------------------
        * case for rpc encoding
        */
        if ( !literalEncoding ) 
        {
            /*add Body*/
            Element body = xmldoc.createElement( "soapenv:Body" );
            root.appendChild( body );
            
            // The rpc layout uses a multi-reference: the response wrapper holds an empty Response
            // pointing at #i1, and the instance itself is a sibling under Body with id i1.
            Element ref = xmldoc.createElement( "ns1:" + responseName + "Response" );
            Element innerRef = xmldoc.createElement( "ns1:Response" );
            innerRef.setAttribute( "href", "#i1" );  
            body.appendChild( ref );
            ref.appendChild( innerRef );
            
            // Both the element name and its xsi:type use the ns2 prefix, bound above to the
            // access-control WSDL URL.
            Element theInstance = xmldoc.createElement( "ns2:" + instanceType );
            theInstance.setAttribute( "xsi:type", "ns2:" + instanceType );  
            theInstance.setAttribute( "id", "i1" );
            body.appendChild( theInstance );
            
            /* add field values */
            for ( int i=0; i < fieldNames.length; i++ ){
                // fieldValues must be at least as long as fieldNames, or indexing throws; each
                // field is typed xsd:string whatever its content.
                Element e = xmldoc.createElement( fieldNames[ i ] );
                e.setAttribute( "xsi:type", "xsd:string" );
                e.appendChild( xmldoc.createTextNode( fieldValues[ i ] ) );
                theInstance.appendChild( e );
            }
        }
        /*--------------------------------------------------------------------------------------------------------
         * case for literal encoding
         */
        else 
        {
            /*add Body*/
            Element body = xmldoc.createElement( "soapenv:Body" );
            root.appendChild( body );
            
            // The literal layout nests the instance inside the response element, whose default
            // namespace is the query path's WSDL URL.
            Element ref = xmldoc.createElement(  responseName + "Response" );
            ref.setAttribute( "xmlns", queryPath.getWsdlUrl() );
            body.appendChild( ref );
            
            Element theInstance = xmldoc.createElement( instanceType );
            // An empty default namespace makes the instance and its field elements unqualified,
            // while xsi:type still names the ns2 type.
            theInstance.setAttribute( "xmlns", "" );  
            theInstance.setAttribute( "xsi:type", "ns2:" + instanceType );  
            ref.appendChild( theInstance );
            
            /* add field values */
            for ( int i=0; i < fieldNames.length; i++ ){
                Element e = xmldoc.createElement( fieldNames[ i ] );
                e.appendChild( xmldoc.createTextNode( fieldValues[ i ] ) );
                theInstance.appendChild( e );
            }
        }

        // Same split as sendSoapException: .NET mode returns the serialized string without writing
        // the response, otherwise EDMBaseServlet receives the document and the response.
        if ( EDMInterface.isDotNet() ) {
            /* *.NET call */
            DOMImplementationLS domImplementation = (DOMImplementationLS) xmldoc.getImplementation();
            LSSerializer lsSerializer = domImplementation.createLSSerializer();
            result = new StringBuffer( lsSerializer.writeToString( xmldoc ) );
        } 
        else {
            /* ORDINAR CALL*/
            result = EDMBaseServlet.SoapMessages_generateXmlDoc2( xmldoc, response );
        }
        return( result );
    }    
        
}
