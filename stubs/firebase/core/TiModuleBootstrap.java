// Stand-in for the firebase.core module's bootstrap: the class that the app adds to the V8 runtime.
package firebase.core;

import org.appcelerator.kroll.KrollExternalModule;

public final class TiModuleBootstrap implements KrollExternalModule
{
}
