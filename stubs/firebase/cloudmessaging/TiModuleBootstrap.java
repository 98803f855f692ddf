// Stand-in for the firebase.cloudmessaging module's bootstrap: the class that the app adds to the V8 runtime.
package firebase.cloudmessaging;

import org.appcelerator.kroll.KrollExternalModule;

public final class TiModuleBootstrap implements KrollExternalModule
{
}
