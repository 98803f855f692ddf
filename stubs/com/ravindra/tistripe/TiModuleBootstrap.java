// Stand-in for the com.ravindra.tistripe module's bootstrap: the class that the app adds to the V8 runtime.
package com.ravindra.tistripe;

import org.appcelerator.kroll.KrollExternalModule;

public final class TiModuleBootstrap implements KrollExternalModule
{
}
