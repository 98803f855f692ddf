// Stand-in for the ti.bottomsheet module's bootstrap: the class that the app adds to the V8 runtime.
package ti.bottomsheet;

import org.appcelerator.kroll.KrollExternalModule;

public final class TiModuleBootstrap implements KrollExternalModule
{
}
