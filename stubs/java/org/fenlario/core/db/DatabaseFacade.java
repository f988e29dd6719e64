// Stand-in for the platform: JPA on an in-memory H2 database, set up from the schemas under db/ on the classpath.
package org.fenlario.core.db;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.function.Function;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaDelete;

import org.h2.tools.RunScript;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.fenlario.core.Platform;
import org.fenlario.header.vo.ResourceVO_;

public class DatabaseFacade {
    static EntityManagerFactory emf;

    public DatabaseFacade() throws IOException, SQLException {
        String url = "jdbc:h2:mem:" + Platform.getUuid() + ";DB_CLOSE_DELAY=-1";
        try (Connection conn = DriverManager.getConnection(url)) {
            for (Resource schema : new PathMatchingResourcePatternResolver().getResources("classpath*:db/*.sql")) {
                try (Reader in = new InputStreamReader(schema.getInputStream(), StandardCharsets.UTF_8)) {
                    RunScript.execute(conn, in);
                }
            }
        }
        emf = Persistence.createEntityManagerFactory("fenlario", Map.of("javax.persistence.jdbc.url", url));
    }

    static <T> T withEntityManager(Function<EntityManager, T> work) {
        EntityManager em = emf.createEntityManager();
        try {
            em.getTransaction().begin();
            T result = work.apply(em);
            em.getTransaction().commit();
            return result;
        } finally {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
        }
    }

    public <T> T persistAndRefresh(T entity) {
        return withEntityManager(em -> {
            em.persist(entity);
            em.flush();
            em.refresh(entity);
            return entity;
        });
    }

    public <T> T findByUuid(String uuid, Class<T> entityClass) {
        return withEntityManager(em -> em.find(entityClass, uuid));
    }

    public <T> T updateAndRefresh(T entity) {
        return withEntityManager(em -> {
            T merged = em.merge(entity);
            em.flush();
            em.refresh(merged);
            return merged;
        });
    }

    public void removeByPrimaryKey(String uuid, Class<?> entityClass) {
        removeByPrimaryKeys(Collections.singletonList(uuid), entityClass);
    }

    public <T> void removeByPrimaryKeys(Collection<String> uuids, Class<T> entityClass) {
        withEntityManager(em -> {
            CriteriaBuilder cb = em.getCriteriaBuilder();
            CriteriaDelete<T> delete = cb.createCriteriaDelete(entityClass);
            delete.where(delete.from(entityClass).get(ResourceVO_.uuid.getName()).in(uuids));
            return em.createQuery(delete).executeUpdate();
        });
    }
}
