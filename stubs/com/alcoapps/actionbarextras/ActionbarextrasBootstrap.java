// Stand-in for the com.alcoapps.actionbarextras module's bootstrap: the class that the app adds to the V8 runtime.
package com.alcoapps.actionbarextras;

import org.appcelerator.kroll.KrollExternalModule;

public final class ActionbarextrasBootstrap implements KrollExternalModule
{
}
