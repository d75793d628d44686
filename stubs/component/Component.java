// Stand-in for UMP / datatransport internals: a small object that only carries which
// component it is (13 = consent request settings, 17 = scheduler context).
package component;

public class Component {
    public final int kind;

    public Component(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Component(" + kind + ")";
    }
}
