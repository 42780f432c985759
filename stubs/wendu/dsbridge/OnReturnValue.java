// Stand-in for DSBridge (wendu.dsbridge, not served): the result of a JavaScript handler called from native code.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
