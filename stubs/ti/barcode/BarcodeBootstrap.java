// Stand-in for the ti.barcode module's bootstrap: the class that the app adds to the V8 runtime.
package ti.barcode;

import org.appcelerator.kroll.KrollExternalModule;

public final class BarcodeBootstrap implements KrollExternalModule
{
}
