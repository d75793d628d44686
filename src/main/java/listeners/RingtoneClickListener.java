package listeners;

import homeclicks.OnRingItemClickListener;

/** The name FragmentHome implements; the ringtone adapter takes it as an OnRingItemClickListener. */
public interface RingtoneClickListener extends OnRingItemClickListener {
}
