// Stand-in for the com.ravindra.titaniumeventkit module's bootstrap: the class that the app adds to the V8 runtime.
package com.ravindra.titaniumeventkit;

import org.appcelerator.kroll.KrollExternalModule;

public final class TitaniumeventkitBootstrap implements KrollExternalModule
{
}
