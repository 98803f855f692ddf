// Stand-in for the ti.playservices module's bootstrap: the class that the app adds to the V8 runtime.
package ti.playservices;

import org.appcelerator.kroll.KrollExternalModule;

public final class TiModuleBootstrap implements KrollExternalModule
{
}
