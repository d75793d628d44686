// Another name of Play services' OnSuccessListener (served), for any result type.
package tasks

import com.google.android.gms.tasks.OnSuccessListener

interface SuccessListener : OnSuccessListener<Any?>
