/*
 * Callback reporting a click as an item position plus an integer type.
 */
package rd.common.listener;

public interface OnCliclStyle
{
	void onClick(int iPosition, int iType);
}
