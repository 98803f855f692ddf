// Stand-in for the com.ravindra.tifirebase module's bootstrap: the class that the app adds to the V8 runtime.
package com.ravindra.tifirebase;

import org.appcelerator.kroll.KrollExternalModule;

public final class TiModuleBootstrap implements KrollExternalModule
{
}
