package ie.ixrenia.colaistecoislife;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset crypt. This build ships no encrypted assets, so it holds none.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
}
