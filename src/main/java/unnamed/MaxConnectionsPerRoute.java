/*
 * Limits every HTTP route to five connections; the route argument does not change the answer.
 */
package unnamed;

import org.apache.http.conn.params.ConnPerRoute;
import org.apache.http.conn.routing.HttpRoute;

public final class MaxConnectionsPerRoute implements ConnPerRoute
{
  @Override
  public int getMaxForRoute( HttpRoute route )
  {
    return 5;
  }
}
