// Stand-in for the firebase.analytics module's bootstrap: the class that the app adds to the V8 runtime.
package firebase.analytics;

import org.appcelerator.kroll.KrollExternalModule;

public final class TiModuleBootstrap implements KrollExternalModule
{
}
