// Stand-in for the library type named by AppUtils' abstract onBind(BindingTarget); no members are used.
package binding;

public interface BindingTarget {
}
