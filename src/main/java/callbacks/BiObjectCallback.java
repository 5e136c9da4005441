/*
 * Serializable callback that receives two Object values and returns nothing.
 */
package callbacks;

import java.io.Serializable;

public interface BiObjectCallback extends Serializable
{
    public void accept(Object v1, Object v2);
    
}
