// Stand-in for the hyperloop module's bootstrap: the class that the app adds to the V8 runtime.
package hyperloop;

import org.appcelerator.kroll.KrollExternalModule;

public final class TiModuleBootstrap implements KrollExternalModule
{
}
