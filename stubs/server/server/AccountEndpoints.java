/*
 * Part of the backend stand-in (see StandInServer): accounts, SMS codes and sessions.
 */
package server;

final class AccountEndpoints {
   private AccountEndpoints() {
   }

   static void register(StandInServer server) {
   }
}
