#!/bin/sh
# Stand-in for the web API's certificate: makes <dir>/server.p12 (key pair, SAN = the five API hosts)
# and <dir>/truststore.jks (that certificate alone) with keytool. Passwords: changeit.
set -e
D="${1:-target/standin}"
mkdir -p "$D"
rm -f "$D/server.p12" "$D/server.crt" "$D/truststore.jks"
keytool -genkeypair -noprompt -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=api.cablocation.example" \
  -ext "SAN=dns:api.cablocation.example,dns:api.busfleet.example,dns:api.cabtracker.example,dns:api.cabservice.example,dns:api.school-portal.example" \
  -storetype PKCS12 -keystore "$D/server.p12" -storepass changeit -keypass changeit
keytool -exportcert -noprompt -alias standin -keystore "$D/server.p12" -storepass changeit -rfc -file "$D/server.crt"
keytool -importcert -noprompt -alias standin -file "$D/server.crt" \
  -storetype JKS -keystore "$D/truststore.jks" -storepass changeit
