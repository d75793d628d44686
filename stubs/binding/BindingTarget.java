// Stand-in for the library type that R8 merged into app.module.AppUtils' abstract onBind(BindingTarget) contract.
// The merged code only names it as a parameter type and no subclass of AppUtils exists, so it has no members.
package binding;

/**
 * Whatever a subclass of AppUtils is bound to in onBind and released from in onUnbind.
 */
public interface BindingTarget {
}
