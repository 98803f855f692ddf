// Stand-in for the app runtime's KrollAssetCache: this build ships no assets to cache, so init only
// takes the context.
package org.appcelerator.kroll.util;

import android.content.Context;

public final class KrollAssetCache
{
  public static void init(Context context) {
  }
}
