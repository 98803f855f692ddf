// Stand-in for the ti.paint module's bootstrap: the class that the app adds to the V8 runtime.
package ti.paint;

import org.appcelerator.kroll.KrollExternalModule;

public final class TiModuleBootstrap implements KrollExternalModule
{
}
