/*
 * Maps option names to the long bit values of the public fields of EDMConstants.LogOptions through
 * reflection, and renders those same fields as HTML checkboxes for a form.
 */
package tortevik.webapp;

import edm.edom3.EDMConstants;

import java.lang.reflect.Field;

/**
 * The log options of the web service logging, by the names and bits of EDMConstants.LogOptions.
 */
public class WebServiceLogOptions
{
	/**
	 * getFields answers public fields only, read once when the class loads.
	 */
	private static final Field[] s_options = EDMConstants.LogOptions.class.getFields();

	public static long setOptions(String[] names)
	{
		long options = 0L;
		for (int i = 0; names != null && i < names.length; i++)
			for (Field option : s_options)
				if (option.getName().equalsIgnoreCase(names[i].trim()))
					try
					{
						// Names match case-insensitively after trimming; an unknown name adds
						// nothing and a repeated one sets the same bit again.
						options |= option.getLong(null);
					}
					catch (IllegalAccessException e)
					{
					}
		return options;
	}

	public static String printCheckboxesForForm(String[] checked)
	{
		StringBuilder res = new StringBuilder();
		for (Field option : s_options)
		{
			boolean isChecked = false;
			for (int i = 0; checked != null && i < checked.length; i++)
				isChecked |= option.getName().equalsIgnoreCase(checked[i]);
			res.append("<input type=\"checkbox\" name=\"option\" value=\"").append(option.getName()).append("\"")
				.append(isChecked ? " checked" : "").append(">").append(option.getName()).append("<br>");
		}
		return res.toString();
	}
}
