// Stand-in for the av.imageview module's bootstrap: the class that the app adds to the V8 runtime.
package av.imageview;

import org.appcelerator.kroll.KrollExternalModule;

public final class TiModuleBootstrap implements KrollExternalModule
{
}
