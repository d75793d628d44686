// Stand-in for a datatransport internal (Dagger's instance factory): holds one instance.
package runtime

class InstanceHolder(@JvmField val value: Any?)
