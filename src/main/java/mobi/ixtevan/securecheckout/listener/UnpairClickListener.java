/*
 * One click callback that receives an integer which argument.
 */
package mobi.ixtevan.securecheckout.listener;

public interface UnpairClickListener {
    void onClick(int which);
}
