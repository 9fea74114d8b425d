/*
 * All state is static and shared by every caller. Each message method has its own boolean gate,
 * with defaults c and d off and e, f, g on. Most are also gated by the master switch i. The prefix
 * is b followed by separator h, then the message. The paired getters and setters cross letters:
 * a(boolean) and b() act on c, b(boolean) and c() on e, c(boolean) and d() on d, d(boolean) and
 * e() on f, e(boolean) and f() on g, and f(boolean) and g() on i.
 */
package com.heytap.mcssdk.f;

/**
 * Log switches of the SDK; the log methods only assemble the message text.
 */
public class c_2
{
	public static final String a = "mcssdk---";

	private static String b = "MCS";

	private static boolean c = false;

	private static boolean e = true;

	private static boolean f = true;

	private static boolean d = false;

	private static boolean g = true;

	private static String h = "-->";

	private static boolean i = true;

	public static String a()
	{
		return b;
	}

	/**
	 * Gated only by g, not by the master switch i, and a null exception returns early.
	 */
	public static void a(Exception exception)
	{
		if (!g)
		{
			return;
		}
		if (exception == null)
		{
			return;
		}
		exception.getMessage();
	}

	public static void a(String msg)
	{
		if (c && i)
		{
			StringBuilder logInfo = new StringBuilder();
			logInfo.append(b).append(h).append(msg);
		}
	}

	/**
	 * The format argument is ignored, and only param is appended, as in every two-argument
	 * overload.
	 */
	public static void a(String format, String param)
	{
		if (c && i)
		{
			StringBuilder logInfo = new StringBuilder();
			logInfo.append(b).append(h).append(param);
		}
	}

	/**
	 * Gated only by g, and throwable must be non-null whenever g is true, since toString is called
	 * on it directly.
	 */
	public static void a(final String message, Throwable throwable)
	{
		if (!g)
		{
			return;
		}
		throwable.toString();
	}

	public static void a(boolean enable)
	{
		c = enable;
	}

	public static boolean b()
	{
		return c;
	}

	public static void b(String name)
	{
		if (e && i)
		{
			StringBuilder logInfo = new StringBuilder();
			logInfo.append(b).append(h).append(name);
		}
	}

	public static void b(String format, String param)
	{
		if (e && i)
		{
			StringBuilder logInfo = new StringBuilder();
			logInfo.append(b).append(h).append(param);
		}
	}

	public static void b(boolean enable)
	{
		e = enable;
	}

	public static boolean c()
	{
		return e;
	}

	public static void c(String param)
	{
		if (d && i)
		{
			StringBuilder logInfo = new StringBuilder();
			logInfo.append(b).append(h).append(param);
		}
	}

	public static void c(String format, String param)
	{
		if (d && i)
		{
			StringBuilder logInfo = new StringBuilder();
			logInfo.append(b).append(h).append(param);
		}
	}

	public static void c(boolean enable)
	{
		d = enable;
	}

	public static boolean d()
	{
		return d;
	}

	public static void d(String name)
	{
		if (f && i)
		{
			StringBuilder logInfo = new StringBuilder();
			logInfo.append(b).append(h).append(name);
		}
	}

	public static void d(String format, String param)
	{
		if (f && i)
		{
			StringBuilder logInfo = new StringBuilder();
			logInfo.append(b).append(h).append(param);
		}
	}

	public static void d(boolean enable)
	{
		f = enable;
	}

	public static boolean e()
	{
		return f;
	}

	public static void e(String name)
	{
		if (g && i)
		{
			StringBuilder logInfo = new StringBuilder();
			logInfo.append(b).append(h).append(name);
		}
	}

	public static void e(String format, String param)
	{
		if (g && i)
		{
			StringBuilder logInfo = new StringBuilder();
			logInfo.append(b).append(h).append(param);
		}
	}

	public static void e(boolean enable)
	{
		g = enable;
	}

	public static boolean f()
	{
		return g;
	}

	public static void f(String tag)
	{
		b = tag;
	}

	/**
	 * Copies the value into every level switch. A single level can be re-enabled afterwards, but
	 * string overloads stay silent while i is false.
	 */
	public static void f(boolean enable)
	{
		i = enable;
		c = i;
		e = i;
		d = i;
		f = i;
		g = i;
	}

	public static boolean g()
	{
		return i;
	}


	/**
	 * Changes the separator for all later messages from every caller.
	 */
	public static void g(String separator)
	{
		h = separator;
	}

	public static String h()
	{
		return h;
	}
}
