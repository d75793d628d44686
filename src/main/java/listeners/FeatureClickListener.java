package listeners;

import homeclicks.OnFeatureClickListener;

/** The name FragmentHome implements; the feature adapter takes it as an OnFeatureClickListener. */
public interface FeatureClickListener extends OnFeatureClickListener {
}
