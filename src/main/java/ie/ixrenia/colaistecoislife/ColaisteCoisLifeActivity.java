package ie.ixrenia.colaistecoislife;

import org.appcelerator.titanium.TiRootActivity;

// this sets the activity from which your application starts up
public final class ColaisteCoisLifeActivity extends TiRootActivity
{
}
