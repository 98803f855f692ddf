// Stand-in for the bencoding.securely module's bootstrap: the class that the app adds to the V8 runtime.
package bencoding.securely;

import org.appcelerator.kroll.KrollExternalModule;

public final class SecurelyBootstrap implements KrollExternalModule
{
}
