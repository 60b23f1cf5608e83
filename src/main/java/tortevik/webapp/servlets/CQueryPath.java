package tortevik.webapp.servlets;

import edm.edom3.EDMConstants;
import edm.edom3.implementation.CEDMWebService;
import edm.edom3.lowlevel.longRef;

import tortevik.webapp.ServerConfiguration;
import tortevik.webapp.ServiceLogger;
import tortevik.webapp.WebServiceLogDescription;
import tortevik.ws.model.TORTEVIKSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;
import org.xml.sax.SAXException;

public class CQueryPath implements IQueryPath
{
	static int g_counter = 0;
	public static String EDMACCESSCONTROL_WSDL_EXPRESSCHEMA = "EDM_DUMMY_SCHEMA";
	public static String EDMACCESSCONTROL_WSDL_QUERYSCHEMA = "EDMAccessControl";
	public static String EDMACCESSCONTROL_WSDL_URL = "http://epmtech.example/" +
		EDMACCESSCONTROL_WSDL_EXPRESSCHEMA + "/" + EDMACCESSCONTROL_WSDL_QUERYSCHEMA;

	private String m_defaultQueryUrl = "/earlybinding/"; // Default value !
	public final int maxBufSize = 235520;

	// logging support
	private ServiceLogger m_logger;

	/**
	 * The logger is fetched lazily. While getLogger returns null, messages are dropped and the
	 * lookup is retried on the next call.
	 */
	public void doLog(CharSequence msg)
	{
		if (m_logger == null)
		{
			m_logger = ServiceLogger.getLogger();
		}
		if (m_logger != null)
		{
			m_logger.doLog(msg);
		}
	} // doLog

	// access to servlet information
	public HttpServletRequest request;
	public HttpServletResponse response;

	ServerConfiguration serverConfiguration;

	// early/late
	private boolean m_earlyBinding; // true for early, false for late

	// generic parameters
	private String m_modelName;
	private String m_repositoryName;

	public String getModelName()
	{
		return m_modelName;
	}

	public void setModelName(String m_modelName)
	{
		this.m_modelName = m_modelName;
	}

	public String getRepositoryName()
	{
		return m_repositoryName;
	}

	public void setRepositoryName(String m_repositoryName)
	{
		this.m_repositoryName = m_repositoryName;
	}

	// option info
	private long m_queryOptions = 0;

	public long getQueryOptions()
	{
		return m_queryOptions;
	}

	public void setQueryOptions(long m_queryOptions)
	{
		this.m_queryOptions = m_queryOptions;
	}

	private String m_queryFunctionName = "?";

	public String getQueryFunctionName()
	{
		return m_queryFunctionName;
	}

	public void setQueryFunctionName(String m_queryFunctionName)
	{
		this.m_queryFunctionName = m_queryFunctionName;
	}

	private String m_querySchemaName = "?";

	public String getQuerySchemaName()
	{
		return m_querySchemaName;
	}

	public void setQuerySchemaName(String m_querySchemaName)
	{
		this.m_querySchemaName = m_querySchemaName;
	}

	// plugin-class name if any, or ""
	private String m_postProcessor = "";

	public String getPostProcessor()
	{
		return m_postProcessor;
	}

	public void setPostProcessor(String postProcessor)
	{
		m_postProcessor = postProcessor;
	}

	// body type alternatives are XML, HTML or PDF(for future use),
	// default is XML which is also the mandatory type for post-processing
	private String m_bodyType = null;

	public String getBodyType()
	{
		return m_bodyType;
	}

	public void setBodyType(String bodyType)
	{
		m_bodyType = bodyType;
	}

	// early binding specifics
	private String m_schemaName = null; // extracted name from WSDL url if any
	private String m_schemaType; // some post processors vary !
	private String m_wsdlUrl = ""; // if early binding
	public String methodInfo = "";

	public String getSchemaName()
	{
		return m_schemaName;
	}

	public void setSchemaName(String schemaName)
	{
		m_schemaName = schemaName;
	}

	/**
	 * Falls back to the access-control WSDL URL when none was extracted (null or empty).
	 */
	public String getWsdlUrl()
	{
		String result = m_wsdlUrl;
		if (result == null || result.equals(""))
		{
			result = EDMACCESSCONTROL_WSDL_URL;
		}
		return result;
	}

	private boolean m_hasLoginService = false;

	/**
	 * Only true when the configuration includes the login service. Names are matched exactly and
	 * case-sensitively.
	 */
	public boolean isEmbeddedEdmFunction()
	{
		if (!m_hasLoginService)
		{
			return false;
		}
		// return true for names that are implemented in the low-level ws service
		String s = getQueryFunctionName();
		if (s.equals("login"))
			return true;
		if (s.equals("loginWithGroup"))
			return true;
		if (s.equals("loginWithoutGroup"))
			return true;
		if (s.equals("logout"))
			return true;
		if (s.equals("setOption"))
			return true;
		if (s.equals("xpxLogging"))
			return true;
		if (s.equals("resetAllOptions"))
			return true;
		if (s.equals("createTemporaryFile"))
			return true;
		if (s.equals("deleteTemporaryFile"))
			return true;
		return false;
	}// isEmbeddedEdmFunction

	private String m_requestURI;

	/**
	 * Parses request URI
	 */
	public String parseRequestURI(String requestURI)
	{
		//
		// NOTE: Should we store the original requestURI elsewhere ?
		//
		m_earlyBinding = false; // as default
		m_requestURI = requestURI; // just copy by reference
		if (m_defaultQueryUrl != null)
		{
			final int ei1 = requestURI.indexOf(m_defaultQueryUrl);
			// Requires ei1 > 0, so a URI starting with the default URL is not rewritten. For
			// "/app/q/x" with "/q/", ei1=4 and ei2=6, so part1="/app" and part3="x"; the whole
			// default URL, trailing slash included, is dropped.
			if (ei1 > 0)
			{
				final int ei2 = ei1 + m_defaultQueryUrl.length() - 1;
				final String part1 = requestURI.substring(0, ei1);
				final String part3 = requestURI.substring(ei2 + 1);
				requestURI = part1 + "/earlybinding" // add tag now
						+ serverConfiguration.getDefaultQueryPath() +
						// strip "/" from requestURI since "getDefaultQueryPath" is never ending "/"
						part3;
				requestURI.replaceAll(m_defaultQueryUrl, serverConfiguration.getDefaultQueryPath());
			}
		}

		// check if "ALL" post.processing should be done with all options en_R_L___
		if (serverConfiguration.enforcedLiteralEncoding())
		{
			// The configuration can force literal encoding whatever the URI says. setOptions keeps
			// this bit afterwards.
			m_queryOptions |= EDMConstants.WebServiceOptions.LITERAL_ENCODING;
		}

		// Requires a position > 0, so a URI that starts exactly with "/earlybinding/" is routed to
		// late binding.
		if (requestURI.indexOf("/earlybinding/") > 0)
		{
			return parseEarlyBindingURI(requestURI);
		}
		else
		{
			// late binding case
			return parseLateBindingURI(requestURI);
		}
	} // parseRequestURI

	/**
	 * Fills repository, model, schema type and query schema from the path segments, and always
	 * returns null.
	 */
	private String parseEarlyBindingURI(String requestURI)
	{
		// early binding case
		m_requestURI = requestURI; // just copy by reference
		int ei;
		String post = "";
		ei = requestURI.indexOf("/earlybinding/");
		if (ei > 0)
		{
			m_earlyBinding = true;
			// ei lands on the closing slash of "/earlybinding/" (14 characters). For
			// "/a/earlybinding/r/m", ei is 2+13=15 and post becomes "r/m".
			ei += 13; // add length of "/earlybinding/"
			post = requestURI.substring(ei + 1);
			// A slash at position 0 of post is not a separator, so it stays in the first segment.
			ei = post.indexOf('/', 1); // find first character from position 1 (not 0)
		}
		else
		{
			m_earlyBinding = false;
			ei = -1;
			post = "";
		}
		ArrayList<String> aList = new ArrayList<String>();
		// An empty segment ("//") gives indexOf 0 and ends the split. The remainder, slashes
		// included, then becomes one last segment.
		while (ei > 0)
		{
			aList.add(post.substring(0, ei));
			post = post.substring(ei + 1);
			ei = post.indexOf('/');
		}
		// A final segment of one character is dropped, so "r/m" yields only ["r"].
		if (post.length() > 1)
		{
			aList.add(post);
		}
		// elements of early binding URI-string
		// 1) options if any
		// 2) repository
		// 3) model
		// 4) schema type
		// 5) query schema
		// 6) method
		ei = 0;
		if (ei < aList.size())
		{
			post = aList.get(ei);
			if (post.startsWith("options_"))
			{
				try
				{
					// substring(8) skips "options_". The parsed value replaces all bits, including
					// a literal-encoding bit set before. A non-numeric value keeps the old
					// options, but the segment is still consumed.
					m_queryOptions = Long.parseLong(post.substring(8));
				}
				catch (Exception e)
				{
				}
				// now skip forward !
				ei++;
			}
		} // options
		if (ei < aList.size())
		{
			m_repositoryName = aList.get(ei);
			ei++;
		} // repository
		if (ei < aList.size())
		{
			m_modelName = aList.get(ei);
			ei++;
		} // model
		// ei > 0 holds once the repository segment was read. The method segment (6) is not read
		// here; the function name comes from parseQueryName.
		if (ei > 0 && ei < aList.size())
		{
			m_schemaType = aList.get(ei);
			ei++;
		}// schema type
		if (ei > 0 && ei < aList.size())
		{
			m_querySchemaName = aList.get(ei);
			ei++;
		}// query schema name

		return null;

	} // parseEarlyBindingURI

	private String parseLateBindingURI(String requestURI)
	{
		// late binding is not implemented in the moment
		return "yelp"; // do nothing
	} // parseLateBindingURI

	public void parseRequest(Document doc)
	{
		try
		{
			// you navigate a Node using it's childnodes
			// Get the root element
			Element m = doc.getDocumentElement(); // Envelope
			NodeList nl = m.getChildNodes(); // Header or Body

			for (int i = 0; i < nl.getLength(); i++)
			{
				// Requires a prefix, because ":Body" must be found past position 0. An unprefixed
				// Body element is not matched.
				if (nl.item(i).getNodeName().indexOf(":Body") > 0)
				{
					NodeList n2 = nl.item(i).getChildNodes();

					NodeList n3;
					for (int j = 0; j < n2.getLength(); j++)
					{
						// This test also matches loginWithGroup and loginWithoutGroup. If several
						// children match, the last one sets sessionId.
						if (n2.item(j).getNodeName().indexOf(":login") > 0)
						{
							n3 = n2.item(j).getChildNodes();
							sessionId = " ";
							methodInfo = "Login method by: " + n3.item(0).getTextContent();

						}
						if (n2.item(j).getNodeName().indexOf(":logout") > 0)
						{
							n3 = n2.item(j).getChildNodes();
							sessionId = n3.item(0).getTextContent();
							methodInfo = "logout method";

						}
						if (n2.item(j).getNodeName().indexOf(":resetAllOptions") > 0)
						{
							n3 = n2.item(j).getChildNodes();
							sessionId = n3.item(0).getTextContent();
							methodInfo = "resetAllOptions method";

						}
						if (n2.item(j).getNodeName().indexOf(":setOption") > 0)
						{
							n3 = n2.item(j).getChildNodes();
							sessionId = n3.item(0).getTextContent();
							methodInfo = "setOption method";

						}
						if (n2.item(j).getNodeName().indexOf(":version") > 0)
						{
							n3 = n2.item(j).getChildNodes();
							sessionId = n3.item(0).getTextContent();
							methodInfo = "version method";

						}
						if (n2.item(j).getNodeName().indexOf(":xpxLogging") > 0)
						{
							n3 = n2.item(j).getChildNodes();
							sessionId = n3.item(0).getTextContent();
							methodInfo = "xpxLogging method";

						}
						if (n2.item(j).getNodeName().indexOf(":createTemporaryFile") > 0)
						{
							n3 = n2.item(j).getChildNodes();
							sessionId = n3.item(0).getTextContent();
							methodInfo = "createTemporaryFile method";

						}
						if (n2.item(j).getNodeName().indexOf(":deleteTemporaryFile") > 0)
						{
							n3 = n2.item(j).getChildNodes();
							sessionId = n3.item(0).getTextContent();
							methodInfo = "deleteTemporaryFile method ";
						}
					}
				}
			}
			// If no operation set a session id, the whole document is serialized into sessionId.
			if (sessionId == null)
			{
				DOMImplementationLS domImplementation = (DOMImplementationLS) doc.getImplementation();
				LSSerializer lsSerializer = domImplementation.createLSSerializer();
				sessionId = lsSerializer.writeToString(doc);
			}
		}
		catch (DOMException domex)
		{
			domex.printStackTrace();
		}
		catch (NullPointerException nullex)
		{
			// Reached when a matched operation element has no children, because item(0) is null.
			nullex.printStackTrace();
		}
	}// parseRequest

	private static final String WSDL_NS_PREFIX = "http://epmtech.example/";

	/**
	 * Extracts schema name if any & extracts function/operation name
	 */
	public boolean parseQueryName(String soapMessage)
	{
		boolean result = false; 
		try
		{
			// If the prefix is absent, indexOf gives -1 and charAt throws, so m_wsdlUrl and
			// m_schemaName keep their previous values.
			int wsdlNsPos0 = soapMessage.indexOf(WSDL_NS_PREFIX);
			int wsdlNsPos1 = wsdlNsPos0;
			// it's still a tentative identification - but should work in most cases (hopefully !)
			while (soapMessage.charAt(wsdlNsPos1) != '"')
				wsdlNsPos1++;
			// now cut out wsdl url up to the closing quote
			m_wsdlUrl = soapMessage.substring(wsdlNsPos0, wsdlNsPos1);
			// now identify the schema part after wsdl url
			wsdlNsPos0 += WSDL_NS_PREFIX.length(); // add length of wsdl url
			wsdlNsPos1 = wsdlNsPos0; // restart from new part
			while (soapMessage.charAt(wsdlNsPos1) != '/')
				wsdlNsPos1++;
			// For a namespace value made of the prefix followed by "S/Q", the URL is that whole
			// value and the schema name is "S".
			m_schemaName = soapMessage.substring(wsdlNsPos0, wsdlNsPos1);
		}
		catch (Exception e)
		{
			// just carry on
		}
		
		// identification of the query name
		try
		{
			int tagStart = soapMessage.indexOf("<");
			// now identify the potential namespace part, buy finding "Envelope"
			int nsEnd = tagStart + soapMessage.substring(tagStart).indexOf("Envelope") - 1;
			int ltPos = soapMessage.substring(tagStart + 1, nsEnd).indexOf("<");
			while ((ltPos = soapMessage.substring(tagStart + 1, nsEnd).indexOf("<")) > 0)
			{
				tagStart += 1 + ltPos;
			}
			// so tagStart will now be start of name-space, and nsEnd will be its end
			String soapBody = soapMessage.substring(tagStart, nsEnd) + ":Body";
			int soapBodyStart = nsEnd + soapMessage.substring(nsEnd).indexOf(soapBody);
			// now skip forward
			int qnTagStart = soapBodyStart + soapBody.length();
			// ignore potential white space
			int qnStart = qnTagStart + soapMessage.substring(qnTagStart).indexOf("<") + 1;
			// now stop at either space or endTag ">"
			int qnSize = soapMessage.substring(qnStart).indexOf(">");
			int spacePos = soapMessage.substring(qnStart).indexOf(" ");
			// The name ends at the first space or '>', whichever comes first. For "<ns:getX
			// xmlns:ns=..." qnSize stops at the space, and removing "ns:" below leaves "getX".
			if ((spacePos > 0) && (spacePos < qnSize))
			{
				qnSize = spacePos;
			}
			// The prefix is stripped only when the colon is past position 0.
			int kolonPos = soapMessage.substring(qnStart, qnStart + qnSize).indexOf(":");
			if (kolonPos > 0)
			{
				kolonPos++;
				qnStart += kolonPos;
				qnSize -= kolonPos;
			}
			m_queryFunctionName = soapMessage.substring(qnStart, qnStart + qnSize);
			// This is reached only if no exception was thrown. On failure m_queryFunctionName
			// keeps its previous value, initially "?".
			result = true;
		}
		catch (Exception e)
		{
			// just carry on
		}
		
		return result;
	}// parseQueryName

	public CQueryPath(HttpServletRequest req, HttpServletResponse resp, ServerConfiguration srvcfg)
	{
		byteArray = new byte[maxBufSize + 1];
		request = req;
		response = resp;
		serverConfiguration = srvcfg;
		// A null configuration keeps the defaults, but parseRequestURI dereferences
		// serverConfiguration and needs it non-null.
		if (serverConfiguration != null)
		{
			m_defaultQueryUrl = serverConfiguration.getDefaultQueryUrl();
			m_hasLoginService = serverConfiguration.edmFunctionsIsIncluded();
		}
		// Gives each instance the number printed in its q# and A# log lines.
		seqNo = g_counter++;
	} // Constructor

	/**
	 * Early-binding form is "repo.model schema.function" plus four flags: W or R for write access,
	 * L or _ for literal encoding, then F, S or _ for input and for result. For example, write
	 * plus literal only gives " WL__".
	 */
	public String toString()
	{
		StringBuilder result = new StringBuilder("");
		if (m_earlyBinding)
		{
			if (m_repositoryName != null)
			{
				result.append(m_repositoryName);
			}
			if (m_modelName != null)
			{
				result.append("." + m_modelName);
			}
			if (m_querySchemaName != null)
			{
				result.append(" " + m_querySchemaName);
			}
			if (m_querySchemaName != null)
			{
				result.append("." + m_queryFunctionName);
			}
			if (m_queryOptions != 0)
			{
				result.append(" ");
				if ((m_queryOptions & EDMConstants.QueryOptions.Remote.OPEN_MODEL_FOR_WRITE_ACCESS) != 0)
				{
					result.append('W');
				}
				else
				{
					result.append('R');
				}
				if ((m_queryOptions & EDMConstants.WebServiceOptions.LITERAL_ENCODING) != 0)
				{
					result.append('L');
				}
				else
				{
					result.append('_');
				}
				if ((m_queryOptions & EDMConstants.WebServiceOptions.INPUT_IN_FILE) != 0)
				{
					result.append('F');
				}
				else if ((m_queryOptions & EDMConstants.WebServiceOptions.INPUT_IN_STRING) != 0)
				{
					result.append('S');
				}
				else
				{
					result.append('_');
				}
				if ((m_queryOptions & EDMConstants.WebServiceOptions.RESULT_IN_FILE) != 0)
				{
					result.append('F');
				}
				else if ((m_queryOptions & EDMConstants.WebServiceOptions.RESULT_IN_STRING) != 0)
				{
					result.append('S');
				}
				else
				{
					result.append('_');
				}
			}
			else
			{
				result.append(" ____");
			}
		}
		else
		{
			// late binding not implemented yet
			result.append(methodInfo);
		}
		return result.toString();
	}

	/**
	 * @return Returns the m_requestURI.
	 */
	public String getRequestUrl()
	{
		return m_requestURI;
	}

	public long getOptions()
	{
		return m_queryOptions;
	}

	//
	// More methods related to query options
	//

	public boolean hasLiteralEncoding()
	{
		if (0L != (m_queryOptions & EDMConstants.WebServiceOptions.LITERAL_ENCODING))
		{
			return true; // parseRequest on Literal encoding
		}
		else
		{
			return false; // "hardcoded default" - we do not do it
		}
	}

	public void setLiteralEncoding(boolean value)
	{
		if (value)
		{
			m_queryOptions |= EDMConstants.WebServiceOptions.LITERAL_ENCODING;
		}
		else
		{
			m_queryOptions &= ~EDMConstants.WebServiceOptions.LITERAL_ENCODING;
		}
	}

	/**
	 * The literal-encoding bit survives any value given here. Only setLiteralEncoding(false)
	 * clears it.
	 */
	public void setOptions(long options)
	{
		// keep current value !
		final long save = m_queryOptions & EDMConstants.WebServiceOptions.LITERAL_ENCODING;
		// now as default just copy options
		m_queryOptions = options | save;
	}

	File tempfile = null;
	public byte[] byteArray;
	long startTime;
	long appSrvStartTime;
	long appSrvFinishTime;
	int seqNo;
	WebServiceLogDescription logDesc;
	longRef fileOrString;
	CEDMWebService wsWorker;
	String sessionId = null;
	FileOutputStream soapInputFile = null;
	long webServiceOptions;
	int nBytesInByteArray;
	TORTEVIKSession edmSession;
	String firstBuffer; // first buffer if input stream was file

	public void w_cleanup()
	{
		// use this for cleanly ending
		if (tempfile != null)
			tempfile.delete();
	}

	public void logBeforeQuery()
	{
		StringBuilder buf = new StringBuilder(" q#");
		buf.append(seqNo);
		buf.append(' ');
		buf.append(sessionId);
		buf.append(' ');
		buf.append(this.toString());
		this.doLog(buf);
	}

	public void logCompletedQuery()
	{
		final long currentTime = System.currentTimeMillis();
		// startTime and the app-server times default to 0 until assigned, so elapsed values only
		// mean something after they are set.
		long elapsed = currentTime - startTime;
		StringBuilder buf = new StringBuilder(" A#");
		buf.append(seqNo);
		buf.append(' ');
		buf.append(sessionId);
		buf.append(' ');
		buf.append(this.toString());
		buf.append(" tot=");
		buf.append(elapsed);
		buf.append(" appsrv=");
		buf.append(appSrvFinishTime - appSrvStartTime);
		this.doLog(buf);
		// Clears methodInfo after the completion line has been written.
		this.methodInfo = null;
	} // logCompletedQuery

	public void logForMe(String str)
	{
		StringBuilder buf = new StringBuilder(" Me#");
		buf.append(str);
		this.doLog(buf);
	}// logForMe

	public String getStringFromDoc(HttpServletRequest request)
	{
		LSSerializer lsSerializer = null;
		Document doc = null;
		try
		{

			// Reading consumes the request body stream, so a request can be parsed this way only
			// once.
			InputStream inStream = request.getInputStream();// ->"In"
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// do not resolve external entities of the request document
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// This is a Xerces feature name. If the parser rejects it, setFeature throws
			// ParserConfigurationException and the method returns "hello".
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			doc = builder.parse(inStream);
			DOMImplementationLS domImplementation = (DOMImplementationLS) doc.getImplementation();
			lsSerializer = domImplementation.createLSSerializer();

			return lsSerializer.writeToString(doc);// ->"Out"
		}
		catch (SAXException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (ParserConfigurationException e)
		{
			e.printStackTrace();
		}

		// Every parse, I/O or configuration failure ends here.
		return "hello";
	}// getStringFromDoc

} // CQueryPath
